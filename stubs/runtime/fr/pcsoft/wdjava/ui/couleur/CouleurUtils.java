// Stand-in for the fr.pcsoft.wdjava runtime: WLangage colour conversions.
package fr.pcsoft.wdjava.ui.couleur;

public final class CouleurUtils {
	/** 0xTTBBGGRR (TT : transparence, 0 = opaque) vers ARGB Android. */
	public static int convertirCouleur(int couleurWL) {
		return ((255 - (couleurWL >>> 24)) << 24) | ((couleurWL & 0xFF) << 16) | (couleurWL & 0xFF00) | ((couleurWL >> 16) & 0xFF);
	}
}
