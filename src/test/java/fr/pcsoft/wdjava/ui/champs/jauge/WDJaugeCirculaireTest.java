package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.application.WDAppManager;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class WDJaugeCirculaireTest {
	static class Toile extends Canvas {
		int lignes, textes;
		final List<Integer> cercles = new ArrayList<>(), couleursChemins = new ArrayList<>();
		final List<RectF> chemins = new ArrayList<>();
		Toile() { super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)); }
		@Override public void drawLine(float a, float b, float c, float d, Paint p) { lignes++; }
		@Override public void drawText(String s, float x, float y, Paint p) { textes++; }
		@Override public void drawCircle(float x, float y, float r, Paint p) { cercles.add(p.getColor()); }
		@Override public void drawPath(Path path, Paint p) {
			RectF r = new RectF();
			path.computeBounds(r);
			chemins.add(r);
			couleursChemins.add(p.getColor());
		}
	}

	static Toile dessine(WDJaugeCirculaire j, int valeur, int taille) {
		WDAppManager.setContexte(RuntimeEnvironment.getApplication());
		j.setProgressValue(valeur);
		View v = j.getView();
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
		assertEquals(11, t.textes);
		assertEquals(List.of(0x33000000, Color.RED), t.couleursChemins);
		// 0 points down-left, 100 down-right
		assertTrue(t.chemins.get(1).centerX() < 100 && t.chemins.get(1).centerY() > 100);
		RectF aiguille100 = dessine(j, 100, 200).chemins.get(1);
		assertTrue(aiguille100.centerX() > 100 && aiguille100.centerY() > 100);
	}

	@Test
	public void segmenteDessineLesSectionsJusquALaValeur() {
		WDJaugeCirculaire j = new WDJaugeCirculaire("JGE_C");
		j._segmented = true;
		Toile t = dessine(j, 50, 200);
		// 200 px wide: one section every 0.5, no needle nor cap
		assertEquals(100, t.chemins.size());
		assertTrue(t.couleursChemins.stream().allMatch(c -> c == Color.GREEN));
		assertEquals(List.of(Color.LTGRAY), t.cercles);
	}

	@Test
	public void jaugeDeTailleNulleNeDessineRien() {
		Toile t = dessine(new WDJaugeCirculaire("JGE_C"), 50, 0);
		assertEquals(0, t.lignes + t.textes + t.chemins.size() + t.cercles.size());
	}
}
