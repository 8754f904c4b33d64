// Stand-in for the fr.pcsoft.wdjava runtime: network functions (is the device online).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet
{
	public static WDObjet internetConnecte()
	{
		final NetworkInfo reseau = ((ConnectivityManager) WDAppManager.getContexte().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
