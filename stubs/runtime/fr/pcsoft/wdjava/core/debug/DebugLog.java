// Stand-in for the fr.pcsoft.wdjava runtime: the runtime's log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog
{
	private DebugLog() {}

	public static void log(String message, Throwable erreur) { Log.e("WDJava", message, erreur); }
}
