// Stand-in for the fr.pcsoft.wdjava runtime: receives a push message and hands it, as a Notification, to the push procedure.
package fr.pcsoft.wdjava.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDPushReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		final String nom = WDAPINotificationPush.getProcedure();
		if (nom == null) return;
		final WDNotification notification = new WDNotification();
		notification.getProp(EWDPropriete.PROP_CONTENU).setValeur(intent.getStringExtra("message"));
		WDProjet.getInstance().appelerProcedure(nom, notification);
	}
}
