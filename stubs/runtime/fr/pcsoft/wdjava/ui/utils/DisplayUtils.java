// Stand-in for the fr.pcsoft.wdjava runtime: screen density conversions and standard line sizes.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

public final class DisplayUtils {
	private static final float DENSITE = Resources.getSystem().getDisplayMetrics().density;
	public static final int SIZE_SMALL = dpToPx(1f, 2), SIZE_MEDIUM = dpToPx(2f, 2), SIZE_LARGE = dpToPx(4f, 2);

	/** nArrondi : 0 tronque, 1 arrondit au-dessus, 2 au plus proche. */
	public static int dpToPx(float fDp, int nArrondi) {
		final float px = fDp * DENSITE;
		return nArrondi == 2 ? Math.round(px) : (int) (nArrondi == 1 ? Math.ceil(px) : px);
	}
}
