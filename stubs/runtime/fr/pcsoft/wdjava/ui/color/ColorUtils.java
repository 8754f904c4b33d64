// Stand-in for the fr.pcsoft.wdjava runtime: helpers on Android ARGB colours.
package fr.pcsoft.wdjava.ui.color;

public final class ColorUtils {
	public static int getAlpha(int nCouleur) {
		return nCouleur >>> 24;
	}
}
