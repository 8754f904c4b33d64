/*
 * Parcelable creator for WDNotificationCategorie. It rebuilds a category through its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class WDNotificationCategorieCreator implements Parcelable.Creator<WDNotificationCategorie> {

	@Override
	public WDNotificationCategorie createFromParcel( Parcel source) {
		return new WDNotificationCategorie(source);
	}

	@Override
	public WDNotificationCategorie[] newArray( int size ) {
		return new WDNotificationCategorie[size];
	}

}
