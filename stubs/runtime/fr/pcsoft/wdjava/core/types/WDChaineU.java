// Stand-in for the fr.pcsoft.wdjava runtime: Unicode string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	protected String m_strValeur;

	public WDChaineU() { this(""); }
	public WDChaineU(String valeur) { m_strValeur = valeur == null ? "" : valeur; }

	@Override
	public String getString() { return m_strValeur; }

	@Override
	public void setValeur(WDObjet valeur) { m_strValeur = valeur.getString(); }
}
