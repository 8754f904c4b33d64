/*
 * Checks that a WDNotification with content, priority, vibration, sound, a category and an action
 * survives a Parcel round trip. The fields read back must match, and the copy must marshal to
 * exactly the same bytes as the original.
 */
package fr.pcsoft.wdjava.notification;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.EWDPropriete;

@RunWith(RobolectricTestRunner.class)
public class WDNotificationParcelTest {

	/**
	 * Each call uses a fresh Parcel, so comparing results covers everything writeToParcel writes,
	 * not only the fields asserted.
	 */
	private static byte[] octets(Parcelable p) {
		final Parcel parcel = Parcel.obtain();
		p.writeToParcel(parcel, 0);
		return parcel.marshall();
	}

	@Test
	public void notificationCategorieEtActionsReviennentEgales() {
		final WDNotification n = new WDNotification();
		n.m_nId = 12;
		n.getProp(EWDPropriete.PROP_CONTENU).setValeur("Tirage ce soir");
		n.m_nPriorite = 1;
		n.m_bVibration = true;
		n.m_strSon = "content://loto/son";
		n.m_categorie = (WDNotificationCategorie) new WDNotificationCategorieAllocateur().creerInstance();
		n.m_categorie.m_strId = "tirages";
		final WDNotificationAction voir = new WDNotificationAction();
		voir.m_strLibelle = "Voir";
		n.m_actions.getListe().add(voir);

		final Parcel parcel = Parcel.obtain();
		n.writeToParcel(parcel, 0);
		// Rewinds to the start; otherwise createFromParcel would begin reading at the end of the
		// written data.
		parcel.setDataPosition(0);
		final WDNotification r = WDNotification.CREATOR.createFromParcel(parcel);
		assertEquals("Tirage ce soir", r.getProp(EWDPropriete.PROP_CONTENU).getString());
		assertEquals("tirages", r.getCategorie().m_strId);
		assertEquals("Voir", r.m_actions.getListe().get(0).m_strLibelle);
		assertArrayEquals(octets(n), octets(r));
	}
}
