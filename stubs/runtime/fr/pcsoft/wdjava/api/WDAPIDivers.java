// Stand-in for the fr.pcsoft.wdjava runtime: the wait window (FenAttenteDébut / FenAttenteFin), a non-cancellable dialog with a progress wheel.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public class WDAPIDivers
{
	private static AlertDialog ms_attente;

	public static void fenAttenteDebut(String message)
	{
		WDAppManager.executerSurThreadUI(() ->
		{
			if (ms_attente != null) ms_attente.dismiss();
			ms_attente = new AlertDialog.Builder(WDAppManager.getContexte()).setMessage(message).setView(new ProgressBar(WDAppManager.getContexte())).setCancelable(false).show();
		});
	}

	public static void fenAttenteFin()
	{
		WDAppManager.executerSurThreadUI(() ->
		{
			if (ms_attente != null) ms_attente.dismiss();
			ms_attente = null;
		});
	}
}
