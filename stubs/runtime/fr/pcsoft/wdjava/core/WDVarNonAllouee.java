// Stand-in for the fr.pcsoft.wdjava runtime: the value of a variable not yet allocated.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {}

	@Override
	public WDObjet get(String nomMembre) { throw new WDException("Accès au membre " + nomMembre + " d'une variable non allouée."); }
}
