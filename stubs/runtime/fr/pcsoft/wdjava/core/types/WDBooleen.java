// Stand-in for the fr.pcsoft.wdjava runtime: boolean (1 / 0 as a number or a string).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public WDBooleen() {}
	public WDBooleen(boolean valeur) { m_bValeur = valeur; }

	@Override
	public boolean getBoolean() { return m_bValeur; }
	@Override
	public String getString() { return m_bValeur ? "1" : "0"; }
	@Override
	public long getLong() { return m_bValeur ? 1 : 0; }
	@Override
	public double getDouble() { return getLong(); }
	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet valeur) { m_bValeur = valeur.getBoolean(); }
}
