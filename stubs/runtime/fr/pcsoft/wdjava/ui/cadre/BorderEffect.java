// Stand-in for the fr.pcsoft.wdjava runtime: a control's frame, a background colour inside a border line.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class BorderEffect {
	private Paint m_pinceau = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int m_nCouleurBord, m_nEpaisseur;
	private int m_nCouleurFond;

	/** Couleurs ARGB, épaisseur en pixels. */
	public BorderEffect(int nCouleurBord, int nEpaisseur, int nCouleurFond) {
		m_nCouleurBord = nCouleurBord;
		m_nEpaisseur = nEpaisseur;
		m_nCouleurFond = nCouleurFond;
	}

	/** Dessine le cadre dans la zone (null : toute la vue). */
	public void draw(Canvas canvas, View vue, Rect zone) {
		final RectF r = zone != null ? new RectF(zone) : new RectF(0, 0, vue.getWidth(), vue.getHeight());
		r.inset(m_nEpaisseur / 2f, m_nEpaisseur / 2f);
		m_pinceau.setStyle(Paint.Style.FILL);
		m_pinceau.setColor(m_nCouleurFond);
		canvas.drawRect(r, m_pinceau);
		m_pinceau.setStyle(Paint.Style.STROKE);
		m_pinceau.setStrokeWidth(m_nEpaisseur);
		m_pinceau.setColor(m_nCouleurBord);
		canvas.drawRect(r, m_pinceau);
	}

	public void setBackgroundColor(int nCouleur) {
		m_nCouleurFond = nCouleur;
	}

	public void release() {
		m_pinceau = null;
	}
}
