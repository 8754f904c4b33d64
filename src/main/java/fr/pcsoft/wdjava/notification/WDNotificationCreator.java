/*
 * Parcelable creator for WDNotification, rebuilding one from a Parcel through its constructor and
 * allocating arrays of the given size.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class WDNotificationCreator implements Parcelable.Creator<WDNotification> {

	@Override
	public WDNotification createFromParcel( Parcel source) {
		return new WDNotification(source);
	}

	@Override
	public WDNotification[] newArray( int size ) {
		return new WDNotification[size];
	}

}
