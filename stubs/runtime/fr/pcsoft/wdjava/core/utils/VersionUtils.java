// Stand-in for the fr.pcsoft.wdjava runtime: the Android version the app runs on.
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

public final class VersionUtils
{
	private VersionUtils() {}

	public static boolean isAtLeast(AndroidVersion version) { return Build.VERSION.SDK_INT >= version.getApiLevel(); }
}
