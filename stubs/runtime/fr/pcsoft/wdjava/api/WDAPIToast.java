// Stand-in for the fr.pcsoft.wdjava runtime: ToastAffiche, an Android toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class WDAPIToast
{
	public static void toastAffiche(String message)
	{
		WDAppManager.executerSurThreadUI(() -> Toast.makeText(WDAppManager.getContexte(), message, Toast.LENGTH_SHORT).show());
	}
}
