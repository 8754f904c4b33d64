// Stand-in for the fr.pcsoft.wdjava runtime: an entry/exit animation that draws over its control.
package fr.pcsoft.wdjava.ui.animation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public interface AnimEntreeSortie {
	/** Dessine l'étape en cours de l'animation sur la vue (zone null : toute la vue). */
	void draw(Canvas canvas, View vue, Rect zone);
}
