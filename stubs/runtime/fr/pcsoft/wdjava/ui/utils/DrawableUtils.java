// Stand-in for the fr.pcsoft.wdjava runtime: drawing helpers for drawables.
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
	/** Dessine dans la zone, étiré, ou centré à sa taille proportionnelle la plus grande quand bGarderRatio. */
	public static void draw(Drawable d, Canvas canvas, Rect zone, boolean bGarderRatio) {
		int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
		if (bGarderRatio && w > 0 && h > 0) {
			final float f = Math.min(zone.width() / (float) w, zone.height() / (float) h);
			w = Math.round(w * f);
			h = Math.round(h * f);
			d.setBounds(zone.centerX() - w / 2, zone.centerY() - h / 2, zone.centerX() - w / 2 + w, zone.centerY() - h / 2 + h);
		} else {
			d.setBounds(zone);
		}
		d.draw(canvas);
	}
}
