/*
 * A notification category holding the id, name and importance of an Android NotificationChannel.
 * The Parcel constructor reads the three values in the order writeToParcel writes them, and the
 * two converters map to and from a channel.
 */
package fr.pcsoft.wdjava.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNotificationCategorie extends WDObjet implements Parcelable {

	public static final Parcelable.Creator<WDNotificationCategorie> CREATOR = new WDNotificationCategorieCreator();

	String m_strId = "";
	String m_strNom = "";
	/**
	 * A category that is never given an importance uses the system default.
	 */
	int m_nImportance = NotificationManager.IMPORTANCE_DEFAULT;

	public WDNotificationCategorie() {}

	WDNotificationCategorie(Parcel in) {
		m_strId = in.readString();
		m_strNom = in.readString();
		m_nImportance = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(m_strId);
		dest.writeString(m_strNom);
		dest.writeInt(m_nImportance);
	}

	@Override
	public int describeContents() { return 0; }

	public NotificationChannel getNotificationChannel() {
		// Builds a new channel object on each call; nothing here registers it.
		return new NotificationChannel(m_strId, m_strNom, m_nImportance);
	}

	public static WDNotificationCategorie fromNotificationChannel(NotificationChannel canal) {
		final WDNotificationCategorie c = new WDNotificationCategorie();
		c.m_strId = canal.getId();
		// String.valueOf turns a null channel name into the text "null".
		c.m_strNom = String.valueOf(canal.getName());
		c.m_nImportance = canal.getImportance();
		return c;
	}
}
