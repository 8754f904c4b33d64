/*
 * Draws a WDJaugeCirculaire onto a Canvas subclass that records calls instead of painting. Toile
 * counts lines and texts and keeps each circle's colour and the rightmost edge reached. It reduces
 * each path to the mean of its points, so that a needle's direction can be tested. The last test
 * drives the animated setProgressValue through the main looper.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyPath;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPath;

import fr.pcsoft.wdjava.core.application.WDAppManager;

@RunWith(RobolectricTestRunner.class)
public class WDJaugeCirculaireTest {
	static class Toile extends Canvas {
		int lignes, textes;
		float droite;
		final List<Integer> cercles = new ArrayList<>(), couleursChemins = new ArrayList<>();
		final List<PointF> chemins = new ArrayList<>();
		Toile() { super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)); }
		@Override public void drawLine(float a, float b, float c, float d, Paint p) { lignes++; }
		@Override public void drawText(String s, float x, float y, Paint p) { textes++; }
		/**
		 * droite is the largest x + r over all circles, used to check that the ring stays within
		 * the view.
		 */
		@Override public void drawCircle(float x, float y, float r, Paint p) { cercles.add(p.getColor()); droite = Math.max(droite, x + r); }
		@Override public void drawPath(Path path, Paint p) {
			final PointF centre = new PointF();
			final List<ShadowPath.Point> points = ((ShadowLegacyPath) Shadow.extract(path)).getPoints();
			// Each point adds 1/n of its coordinates, so centre ends as the average point. This
			// reads points from Robolectric's legacy path shadow.
			for (ShadowPath.Point point : points) centre.offset(point.getX() / points.size(), point.getY() / points.size());
			chemins.add(centre);
			couleursChemins.add(p.getColor());
		}
	}

	static Toile dessine(WDJaugeCirculaire j, int valeur, int taille) {
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		j.setProgressValue(valeur);
		View v = j.getView();
		// Exact measure specs force a taille × taille square; taille 0 gives an empty view.
		v.measure(View.MeasureSpec.makeMeasureSpec(taille, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(taille, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, taille, taille);
		Toile t = new Toile();
		v.draw(t);
		return t;
	}

	@Test
	public void anneauGraduationsLibellesAiguilleEtCentre() {
		WDJaugeCirculaire j = new WDJaugeCirculaire("JGE_C");
		Toile t = dessine(j, 0, 200);
		assertEquals(List.of(Color.LTGRAY, Color.DKGRAY), t.cercles);
		assertEquals(52, t.lignes);
		assertTrue(t.textes > 0);
		// Of the two paths, the second is expected to be the red needle.
		assertEquals(2, t.chemins.size());
		assertEquals(Color.RED, (int) t.couleursChemins.get(1));
		// 0 points down-left, 100 down-right
		assertTrue(t.chemins.get(1).x < 100 && t.chemins.get(1).y > 100);
		PointF aiguille100 = dessine(j, 100, 200).chemins.get(1);
		assertTrue(aiguille100.x > 100 && aiguille100.y > 100);
	}

	@Test
	public void leCoinVisibleLePlusProcheLimiteLeRayon() {
		WDJaugeCirculaire j = new WDJaugeCirculaire("JGE_C");
		// With computedCenterX at 0.6, no circle may reach past the right edge at x = 200.
		j.computedCenterX = 0.6;
		assertTrue(dessine(j, 0, 200).droite <= 200);
	}

	@Test
	public void segmenteDessineLesSectionsJusquALaValeur() {
		WDJaugeCirculaire j = new WDJaugeCirculaire("JGE_C");
		// In segmented mode at value 50, every path is expected green and only the light grey
		// circle remains.
		j._segmented = true;
		Toile t = dessine(j, 50, 200);
		// 200 px wide: one section every 0.5, no needle nor cap
		assertEquals(100, t.chemins.size());
		assertTrue(t.couleursChemins.stream().allMatch(c -> c == Color.GREEN));
		assertEquals(List.of(Color.LTGRAY), t.cercles);
	}

	@Test
	public void laDerniereValeurDemandeeGagne() {
		WDJaugeCirculaire j = new WDJaugeCirculaire("JGE_C");
		// Animates to 100 in 10 steps over 1000 ms. After 100 ms, one step of 100 / 10 = 10 is
		// expected.
		j.setProgressValue(100, 10, 1000);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertEquals(10, j.getProgressValue());
		// The new request replaces the first one: after 2 s the value is 20, not 100.
		j.setProgressValue(20, 2, 100);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(20, j.getProgressValue());
	}

	@Test
	public void jaugeDeTailleNulleNeDessineRien() {
		// Size 0 must produce no drawing call at all.
		Toile t = dessine(new WDJaugeCirculaire("JGE_C"), 50, 0);
		assertEquals(0, t.lignes + t.textes + t.chemins.size() + t.cercles.size());
	}
}
