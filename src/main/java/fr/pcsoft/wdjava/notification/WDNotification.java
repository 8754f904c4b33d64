/*
 * Carries a notification's settings between processes as a Parcel and turns them into an Android
 * Notification. writeToParcel and the Parcel constructor handle the fields in one fixed order: id,
 * content, priority, LED colour, LED flag, vibration, sound, category, then the action list.
 * construireNotification builds from the same fields: text, priority, sound, a channel on Oreo and
 * later, LED, vibration, badge number and one button per action. getProp exposes the content
 * object itself, so WLangage code edits the text that the next build uses.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.utils.VersionUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.couleur.CouleurUtils;

public class WDNotification extends WDObjet implements Parcelable {

	public static final Parcelable.Creator<WDNotification> CREATOR = new WDNotificationCreator();

	int m_nId = -1;
	final WDChaineU m_contenu = new WDChaineU();
	int m_nPriorite;
	int m_nCouleurLed;
	boolean m_bAffichageLed;
	boolean m_bVibration;
	String m_strSon;
	WDNotificationCategorie m_categorie;
	final WDNotificationActionList m_actions;
	boolean m_bSupprimee;

	public WDNotification() {
		m_actions = new WDNotificationActionList();
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; moving one read or write on
	 * either side shifts every later field.
	 */
	WDNotification(Parcel in) {
		m_nId = in.readInt();
		m_contenu.setValeur(in.readString());
		m_nPriorite = in.readInt();
		m_nCouleurLed = in.readInt();
		m_bAffichageLed = in.readBoolean();
		m_bVibration = in.readBoolean();
		m_strSon = in.readString();
		m_categorie = in.readTypedObject(WDNotificationCategorie.CREATOR);
		// The list is read without a null marker because writeToParcel always writes it; m_actions
		// is final, so it must be assigned here.
		m_actions = WDNotificationActionList.CREATOR.createFromParcel(in);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(m_nId);
		dest.writeString(m_contenu.getString());
		dest.writeInt(m_nPriorite);
		dest.writeInt(m_nCouleurLed);
		dest.writeBoolean(m_bAffichageLed);
		dest.writeBoolean(m_bVibration);
		dest.writeString(m_strSon);
		// writeTypedObject records a null marker, so a notification with no category comes back
		// with a null m_categorie.
		dest.writeTypedObject(m_categorie, flags);
		m_actions.writeToParcel(dest, flags);
	}

	@Override
	public int describeContents() { return 0; }

	public int getId() { return m_nId; }
	public WDNotificationCategorie getCategorie() { return m_categorie; }
	public int getPriorite() { return m_nPriorite; }
	/**
	 * The field keeps the unconverted value; CouleurUtils converts it on each call.
	 */
	public int getCouleurLed() { return CouleurUtils.convertirCouleur(m_nCouleurLed); }
	public boolean isAffichageLed() { return m_bAffichageLed; }
	public boolean isVibration() { return m_bVibration; }
	/**
	 * With no sound string this returns null rather than parsing it.
	 */
	public Uri getSon() { return m_strSon == null ? null : Uri.parse(m_strSon); }
	void onSuppression() { m_bSupprimee = true; }

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		// Returns the field itself, not a copy, so assigning content through the property changes
		// m_contenu.
		return propriete == EWDPropriete.PROP_CONTENU ? m_contenu : super.getProp(propriete);
	}

	Notification construireNotification(int nNumero) {
		final Notification.Builder b = new Notification.Builder(WDAppManager.getContexte())
				.setSmallIcon(WDProjet.getInstance().getIdIconeApplication())
				.setContentText(m_contenu.getString())
				.setPriority(m_nPriorite)
				.setSound(getSon());
		// Channels exist only from Oreo on, so the channel id is set only there.
		if (VersionUtils.isAtLeast(AndroidVersion.OREO)) b.setChannelId(NotificationManagerHelper.getOrCreateChannelId(this));
		// The LED blinks 300 ms on and 300 ms off.
		if (m_bAffichageLed) b.setLights(getCouleurLed(), 300, 300);
		if (m_bVibration) b.setDefaults(Notification.DEFAULT_VIBRATE);
		// Zero or a negative number leaves the badge number unset.
		if (nNumero > 0) b.setNumber(nNumero);
		// Each action becomes a button with its label only, with no icon and no intent.
		for (WDNotificationAction a : m_actions.getListe()) b.addAction(new Notification.Action.Builder(null, a.m_strLibelle, null).build());
		return b.build();
	}
}
