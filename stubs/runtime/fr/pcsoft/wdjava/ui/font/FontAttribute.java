// Stand-in for the fr.pcsoft.wdjava runtime: the font of a control's text.
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class FontAttribute {
	private final Typeface m_police;
	private final float m_fTaillePx;

	public FontAttribute(Typeface police, float fTaillePx) {
		m_police = police;
		m_fTaillePx = fTaillePx;
	}

	public void applyTo(Paint paint) {
		paint.setTypeface(m_police);
		paint.setTextSize(m_fTaillePx);
	}
}
