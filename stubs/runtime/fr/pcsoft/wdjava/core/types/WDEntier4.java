// Stand-in for the fr.pcsoft.wdjava runtime: 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDEntier8
{
	public WDEntier4() {}
	public WDEntier4(int valeur) { super(valeur); }
	public WDEntier4(WDObjet valeur) { setValeur(valeur); }

	@Override
	public void setValeur(WDObjet valeur) { m_lValeur = (int) valeur.getLong(); }
}
