/*
 * A notification action that holds just a label; CREATOR reads back the single string that
 * writeToParcel writes.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNotificationAction extends WDObjet implements Parcelable {

	public static final Parcelable.Creator<WDNotificationAction> CREATOR = new Parcelable.Creator<WDNotificationAction>() {
		@Override
		public WDNotificationAction createFromParcel(Parcel in) {
			final WDNotificationAction a = new WDNotificationAction();
			a.m_strLibelle = in.readString();
			return a;
		}

		@Override
		public WDNotificationAction[] newArray(int size) { return new WDNotificationAction[size]; }
	};

	/**
	 * A new action starts with an empty label.
	 */
	String m_strLibelle = "";

	public WDNotificationAction() {}

	@Override
	public void writeToParcel(Parcel dest, int flags) { dest.writeString(m_strLibelle); }

	@Override
	public int describeContents() { return 0; }
}
