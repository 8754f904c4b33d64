// Stand-in for the fr.pcsoft.wdjava runtime: makes the instances of a WLangage type (array elements, new objects).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	WDObjet creerInstance();
	Class<?> getClasseWD();
	boolean isDynamique();
	int getTypeWL();
}
