/*
 * Project listener registered by NotificationManagerHelper's static block. Only project closing
 * does anything, calling clearAll; memory, charset and title events are ignored.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class NotificationProjectListener implements EcouteurProjet {
	@Override
	public void onLowMemory() {
	}

	@Override
	public void onFermetureProjet() {
		NotificationManagerHelper.clearAll();
	}

	@Override
	public void onCharsetChanged( String charsetName ) {
	}

	@Override
	public void onChangementTitre( String titreProjet ) {}
}
