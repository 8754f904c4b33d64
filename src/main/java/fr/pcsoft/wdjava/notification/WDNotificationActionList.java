/*
 * Collection of WDNotificationAction objects kept in a LinkedList. It can travel in a Parcel as a
 * typed list, written here and read back with WDNotificationAction's own creator.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.LinkedList;
import java.util.List;

class WDNotificationActionList extends WDCollection<WDNotificationAction> implements Parcelable {

    @Override
    protected WDNotificationAction creerElement() {    return new WDNotificationAction();  }

    @Override
    public Class<?> getClasseElement() { return WDNotificationAction.class; }

    @Override
    public List<WDNotificationAction> getListe() {   return actions;  }

    @Override
    public void creerListe() {   actions = new LinkedList<>(); }

    @Override
    public int getTypeElement() {   return 2030; }


    WDNotificationActionList() {
    }

    WDNotificationActionList( Parcel parcel ) {
        this();
        // readTypedList fills the existing list, so actions must already be created by this point.
        // It reads the entries in the order writeToParcel wrote them.
        parcel.readTypedList(actions, WDNotificationAction.CREATOR);
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild lists from a Parcel.
     */
    public static final Parcelable.Creator<WDNotificationActionList> CREATOR = new WDNotificationActionListCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeTypedList(actions);
    }

    @Override
    public void release() {
        if( actions!=null ) {
            actions.clear();
            actions=null;
        }
    }

    private LinkedList<WDNotificationAction> actions;

}
