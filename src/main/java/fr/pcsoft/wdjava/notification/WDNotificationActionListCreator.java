/*
 * Parcelable creator exposed as WDNotificationActionList.CREATOR. It rebuilds a list through the
 * Parcel constructor and allocates arrays of the requested size.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class WDNotificationActionListCreator implements Parcelable.Creator<WDNotificationActionList> {

	@Override
	public WDNotificationActionList createFromParcel( Parcel source) {
		return new WDNotificationActionList(source);
	}

	@Override
	public WDNotificationActionList[] newArray( int size ) {
		return new WDNotificationActionList[size];
	}

}
