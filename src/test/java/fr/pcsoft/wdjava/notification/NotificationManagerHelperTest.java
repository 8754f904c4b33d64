/*
 * Tests NotificationManagerHelper through Robolectric's shadow NotificationManager, after an
 * activity has been set up. It covers the timed LED notification, posting and cancelling by id,
 * error cases, and how a channel is picked for a notification.
 */
package fr.pcsoft.wdjava.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.couleur.CouleurUtils;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerHelperTest {
	private NotificationManager nm;
	private ShadowNotificationManager snm;

	@Before
	public void demarrer() {
		Robolectric.buildActivity(WDActivite.class).setup();
		nm = WDAppManager.getContexte().getSystemService(NotificationManager.class);
		snm = shadowOf(nm);
	}

	private static WDNotification notification(int id) {
		final WDNotification n = new WDNotification();
		n.m_nId = id;
		return n;
	}

	@Test
	public void showNotificationAllumeLaLedPuisSEfface() {
		// The converted colour is expected both as the notification's LED colour and as its
		// channel's light colour. The notification must be gone once 3000 ms have passed on the
		// main looper.
		NotificationManagerHelper.showNotification(0x0000FF, 3000, true);
		final Notification n = snm.getAllNotifications().get(0);
		assertEquals(CouleurUtils.convertirCouleur(0x0000FF), n.ledARGB);
		assertEquals(n.ledARGB, nm.getNotificationChannel(n.getChannelId()).getLightColor());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertEquals(0, snm.size());
		// After a second call with a zero duration, cancelAppNotification must leave nothing
		// posted.
		NotificationManagerHelper.showNotification(0x00FF00, 0, false);
		NotificationManagerHelper.cancelAppNotification();
		assertEquals(0, snm.size());
	}

	@Test
	public void notifierAnnulerEtFinDuProjet() {
		// Id 525 is expected to carry FLAG_NO_CLEAR and to survive cancelNotification. Id 7 is
		// clearable, is removed and gets m_bSupprimee set. Closing the project then removes 525 as
		// well.
		final WDNotification fixe = notification(525), tirage = notification(7);
		NotificationManagerHelper.notifyNotification(fixe);
		NotificationManagerHelper.notifyNotification(tirage);
		assertNotEquals(0, snm.getNotification(525).flags & Notification.FLAG_NO_CLEAR);
		assertEquals(0, snm.getNotification(7).flags & Notification.FLAG_NO_CLEAR);
		NotificationManagerHelper.cancelNotification(fixe);
		NotificationManagerHelper.cancelNotification(tirage);
		assertNotNull(snm.getNotification(525));
		assertNull(snm.getNotification(7));
		assertTrue(tirage.m_bSupprimee && !fixe.m_bSupprimee);
		WDProjet.getInstance().fermerProjet();
		assertEquals(0, snm.size());
	}

	@Test
	public void idMoinsUnOuCanalInconnuSontDesErreurs() {
		// Id -1 must raise NotificationException on both notify and cancel, as must deleting a
		// channel that was never created.
		assertThrows(NotificationException.class, () -> NotificationManagerHelper.notifyNotification(notification(-1)));
		assertThrows(NotificationException.class, () -> NotificationManagerHelper.cancelNotification(notification(-1)));
		assertThrows(NotificationException.class, () -> NotificationManagerHelper.deleteChannel("inconnu"));
	}

	@Test
	public void canalDeLaCategorieSinonUnParPriorite() {
		final WDNotification n = new WDNotification();
		n.m_categorie = new WDNotificationCategorie();
		n.m_categorie.m_strId = "tirages";
		n.m_categorie.m_strNom = "Tirages";
		// With a category, the category id becomes the channel id and the category is listed by
		// its name.
		assertEquals("tirages", NotificationManagerHelper.getOrCreateChannelId(n));
		assertEquals("Tirages", NotificationManagerHelper.getCategories().get(0).m_strNom);
		final WDNotification discrete = new WDNotification();
		// Without a category, the channel follows the priority, and -2 is expected to give
		// IMPORTANCE_MIN. After deletion, asking again gives the same id and recreates the
		// channel.
		discrete.m_nPriorite = -2;
		final String id = NotificationManagerHelper.getOrCreateChannelId(discrete);
		assertEquals(NotificationManager.IMPORTANCE_MIN, nm.getNotificationChannel(id).getImportance());
		NotificationManagerHelper.deleteChannel(id);
		assertEquals(id, NotificationManagerHelper.getOrCreateChannelId(discrete));
		assertNotNull(nm.getNotificationChannel(id));
	}
}
