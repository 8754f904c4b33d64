// Stand-in for the fr.pcsoft.wdjava runtime: a variable holding an object instance; reads and writes go to the object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private final WDObjet m_objet;

	public WDInstance(WDObjet objet) { m_objet = objet; }

	public WDObjet getObjet() { return m_objet; }

	@Override
	public WDObjet getMembre(String nom) { return m_objet.getMembre(nom); }
	@Override
	public WDObjet get(String nomMembre) { return m_objet.get(nomMembre); }
	@Override
	public WDObjet getProp(EWDPropriete propriete) { return propriete == EWDPropriete.PROP_VALEUR ? this : m_objet.getProp(propriete); }
	@Override
	public String getString() { return m_objet.getString(); }
	@Override
	public <T> T checkType(Class<T> classe) { return classe.isInstance(this) ? classe.cast(this) : m_objet.checkType(classe); }

	@Override
	public void setValeur(WDObjet valeur) { m_objet.setValeur(valeur instanceof WDInstance ? ((WDInstance) valeur).m_objet : valeur); }
}
