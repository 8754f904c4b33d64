/*
 * Runnable posted with a delay that removes the helper's single LED notification when it runs.
 */
package fr.pcsoft.wdjava.notification;

final class CancelNotificationTask implements Runnable {
	@Override
	public void run() {
		NotificationManagerHelper.cancelAppNotification();
	}
}
