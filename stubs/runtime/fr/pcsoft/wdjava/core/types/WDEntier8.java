// Stand-in for the fr.pcsoft.wdjava runtime: 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	protected long m_lValeur;

	public WDEntier8() {}
	public WDEntier8(long valeur) { m_lValeur = valeur; }

	@Override
	public String getString() { return Long.toString(m_lValeur); }
	@Override
	public long getLong() { return m_lValeur; }
	@Override
	public double getDouble() { return m_lValeur; }
	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet valeur) { m_lValeur = valeur.getLong(); }
}
