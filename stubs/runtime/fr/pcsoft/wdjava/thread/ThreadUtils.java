// Stand-in for the fr.pcsoft.wdjava runtime: thread helpers.
package fr.pcsoft.wdjava.thread;

import android.os.Looper;

public final class ThreadUtils {
	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
