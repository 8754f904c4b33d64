// Stand-in for the fr.pcsoft.wdjava runtime: WLangage system functions (storage card, device identifier).
package fr.pcsoft.wdjava.api;

import android.os.Environment;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPISys
{
	/** 1: card present, readable and writable; 0: absent, read-only or unusable. */
	public static WDObjet sysEtatCarteStockage()
	{
		return new WDEntier4(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
	}

	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaineU(Environment.getExternalStorageDirectory().getPath());
	}

	public static WDObjet sysIdentifiant()
	{
		return new WDChaineU(Settings.Secure.getString(WDAppManager.getContexte().getContentResolver(), Settings.Secure.ANDROID_ID));
	}
}
