// Stand-in for the fr.pcsoft.wdjava runtime: the Android context of the application and its UI thread.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class WDAppManager
{
	private static Context ms_contexte;
	private static Activity ms_activite;

	private WDAppManager() {}

	public static void setContexte(Context contexte)
	{
		ms_contexte = contexte.getApplicationContext();
		if (contexte instanceof Activity) ms_activite = (Activity) contexte;
	}

	/** L'activité en cours s'il y en a une, sinon l'application. */
	public static Context getContexte() { return ms_activite != null && !ms_activite.isDestroyed() ? ms_activite : ms_contexte; }

	public static Activity getActivite() { return ms_activite; }

	/** Exécute sur le thread de l'interface : tout de suite depuis celui-ci, sinon en attendant la fin. */
	public static void executerSurThreadUI(Runnable traitement)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			traitement.run();
			return;
		}
		final CountDownLatch fin = new CountDownLatch(1);
		new Handler(Looper.getMainLooper()).post(() -> { try { traitement.run(); } finally { fin.countDown(); } });
		try { fin.await(); } catch (InterruptedException e) { throw new WDException("Attente du thread principal interrompue."); }
	}
}
