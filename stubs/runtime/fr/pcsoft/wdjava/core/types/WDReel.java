// Stand-in for the fr.pcsoft.wdjava runtime: real number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel() {}
	public WDReel(double valeur) { m_dValeur = valeur; }

	@Override
	public String getString() { return m_dValeur == Math.rint(m_dValeur) ? Long.toString((long) m_dValeur) : Double.toString(m_dValeur); }
	@Override
	public long getLong() { return (long) m_dValeur; }
	@Override
	public double getDouble() { return m_dValeur; }
	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet valeur) { m_dValeur = valeur.getDouble(); }
}
