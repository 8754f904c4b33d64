// Stand-in for the fr.pcsoft.wdjava runtime: loads the images the project associated with their names.
package fr.pcsoft.wdjava.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.image.drawable.ReleasableDrawable;

public final class ImageLoader {
	public static ImageOptions createOptions() {
		return new ImageOptions();
	}

	/** L'image associée à ce nom par declarerRessources, dessinée à la taille des options ; null sans image. */
	public static Drawable loadDrawable(String strNom, ImageOptions options) {
		final int nId = WDProjet.getInstance().getIdFichierAssocie(strNom);
		if (nId == 0) return null;
		final Context ctx = WDAppManager.getContexte();
		final Drawable d = ctx.getResources().getDrawable(nId, ctx.getTheme());
		if (options.m_nLargeur <= 0 || options.m_nHauteur <= 0) return d;
		final Bitmap bmp = Bitmap.createBitmap(options.m_nLargeur, options.m_nHauteur, Bitmap.Config.ARGB_8888);
		d.setBounds(0, 0, options.m_nLargeur, options.m_nHauteur);
		d.draw(new Canvas(bmp));
		return new ReleasableDrawable(ctx.getResources(), bmp);
	}
}
