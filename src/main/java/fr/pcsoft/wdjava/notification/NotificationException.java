/*
 * Checked notification failure built from a message, optionally with a message identifier, both
 * passed on to WDException.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.exception.WDException;

public class NotificationException extends WDException {

	public NotificationException( String pMessage ) {
		super( pMessage );
	}

	public NotificationException( String pMessage, String idMessage ) {
		super( pMessage, idMessage );
	}

}
