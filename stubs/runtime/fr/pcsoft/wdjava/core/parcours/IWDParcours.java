// Stand-in for the fr.pcsoft.wdjava runtime: a FOR EACH loop in progress.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves the loop variable to the next item; false when there is none left. */
	boolean testParcours();
	WDObjet getVariableParcours();
	void finParcours();
}
