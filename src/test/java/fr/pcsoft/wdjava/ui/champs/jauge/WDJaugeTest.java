/*
 * Draws a WDJauge laid out at 200 × 100 onto a Canvas that keeps only the last filled rectangle
 * and its colour. It checks horizontal and vertical fill, stepped animation and background
 * handling.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class WDJaugeTest {
	/** Keeps the last rectangle filled and its colour. */
	static class Toile extends Canvas {
		RectF rect; int couleur;
		Toile() { super(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)); }
		@Override public void drawRect(float l, float t, float r, float b, Paint p) { rect = new RectF(l, t, r, b); couleur = p.getColor(); }
	}

	static WDJauge jauge(boolean vertical) {
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		WDJauge j = new WDJauge("JGE_PROGRESSION");
		j.setVertical(vertical);
		View v = j.getView();
		v.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 200, 100);
		return j;
	}

	static Toile dessine(WDJauge j) {
		Toile t = new Toile();
		j.getView().draw(t);
		return t;
	}

	@Test
	public void horizontalRemplitSaPartPuisAvanceParEtapes() {
		WDJauge j = jauge(false);
		j.setCouleurJauge(0x0000FF);
		j.setValeur(new WDEntier4(30));
		Toile t = dessine(j);
		// At this width each unit is 2 px, so 30 gives right = 60 and 80 gives 160.
		assertEquals(new RectF(0, 0, 60, 100), t.rect);
		assertEquals(Color.RED, t.couleur);

		// Goes from 30 to 80 in 4 steps of 12.5 over 400 ms. After 100 ms, right = 86 means a
		// drawn value of 43.
		j.setProgressValue(80, 4, 400);
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(86f, dessine(j).rect.right, 0);
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// After the other 300 ms the animator has stopped at the target.
		assertFalse(j._animator.isRunning());
		assertEquals(160f, dessine(j).rect.right, 0);
	}

	@Test
	public void verticalRemplitParLeBasEtFondTransparentEnleve() {
		WDJauge j = jauge(true);
		j.setProgressValue(30);
		j.setCouleurFond(0xFFFFFF);
		// Vertical fill grows from the bottom: 30 covers y = 70 to 100.
		assertEquals(new RectF(0, 70, 200, 100), dessine(j).rect);
		assertEquals(Color.WHITE, ((ColorDrawable) j.getView().getBackground()).getColor());
		// A colour with its top byte set is expected to remove the background instead of setting
		// one.
		j.setCouleurFond(0xFF000000);
		assertNull(j.getView().getBackground());
	}
}
