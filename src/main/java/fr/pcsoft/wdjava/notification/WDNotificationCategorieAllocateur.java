/*
 * Allocator that gives the runtime fresh WDNotificationCategorie instances. It reports that class,
 * declares itself not dynamic and returns type code 111.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDNotificationCategorieAllocateur implements IWDAllocateur {

	@Override
	public WDObjet creerInstance() {
		return new WDNotificationCategorie();
	}

	@Override
	public Class<?> getClasseWD() { return WDNotificationCategorie.class; }
	@Override
	public boolean isDynamique() { return false; }
	@Override
	public int getTypeWL() {
		return 111;
	}
}
