// Stand-in for the fr.pcsoft.wdjava runtime: base of generated classes and structures (members by name and index).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDClasse extends WDObjet
{
	/** Description d'un membre, remplie par getMembreByIndex. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	/** Le nom arrive en minuscules ; la classe de base n'a aucun membre. */
	protected WDObjet getMembreByName(String nom) { return null; }
	protected boolean getMembreByIndex(int indice, Membre membre) { return false; }
	protected WDPropriete getProprieteByName(String nom) { return null; }
	protected WDPropriete getProprieteByIndex(int indice) { return null; }

	@Override
	public WDObjet getMembre(String nom) { return getMembreByName(nom.toLowerCase()); }

	/** Affectation d'une structure à une autre : chaque membre reçoit le membre de même nom de la source. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		final Membre membre = new Membre();
		for (int i = 0; getMembreByIndex(i, membre); i++)
		{
			final WDObjet source = valeur.getMembre(membre.m_strNomMembreWL);
			if (source != null) membre.m_refMembre.setValeur(source);
		}
	}
}
