package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.animation.AnimEntreeSortie;
import fr.pcsoft.wdjava.ui.animation.BaseAnimation;
import fr.pcsoft.wdjava.ui.color.ColorAttribute;
import fr.pcsoft.wdjava.ui.color.MultiColorTable;
import fr.pcsoft.wdjava.ui.font.FontAttribute;
import fr.pcsoft.wdjava.ui.font.TextAttributes;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Champ jauge circulaire dessiné par {@link CircularGaugeView} : anneau, graduations, libellés, aiguille et centre,
 * ou sections colorées jusqu'à la valeur en mode segmenté. Angles en degrés (0 : à droite, sens horaire), couleurs ARGB.
 */
public class WDJaugeCirculaire extends WDJaugeBase {
	static final int BORDER_WIDTH = DisplayUtils.SIZE_MEDIUM;

	/** 0x1 grandes graduations, 0x2 petites, 0x10000 libellés. */
	int _config = 0x10003;
	boolean _segmented = false;
	double computedStartAngle = -225;
	double computedEndAngle = 45;
	double computedCenterX = 0.5;
	double computedCenterY = 0.5;
	double computedRadiusRatio = 0.95;
	double computedNeedleRatio = 0.8;
	double computedCenterRatio = 0.1;
	double _needleXOverCenter = 0.15;
	double _highlightRatio = 0;
	int nNeedleShape = 1;
	int nNeedleHeight = DisplayUtils.SIZE_LARGE * 2;
	int nPointerColor = Color.RED;
	int _centerCapColor = Color.DKGRAY;
	int _backColor = Color.LTGRAY;
	int _tickColor = Color.BLACK;
	int _secondaryTickColor = Color.GRAY;
	int _highlightColor = Color.GREEN;
	MultiColorTable _multiColorsGauge = null;
	TextAttributes _textAttrs = new TextAttributes(new ColorAttribute(Color.BLACK), new FontAttribute(Typeface.DEFAULT, DisplayUtils.dpToPx(12f, 2)));
	AnimEntreeSortie oAnimEntreeSortie = null;
	String sBackgroundImg = null;
	String sForegroundImg = null;
	String sCtrCirculImg = null;
	Drawable backgroundDrawable = null;
	Drawable foregroundDrawable = null;
	Drawable centerCapDrawable = null;

	private BaseAnimation m_animation = null;
	private int m_nDebut, m_nFin;

	public WDJaugeCirculaire(String nom) {
		super(nom);
	}

	@Override
	protected View creerVue(Context context) {
		return new CircularGaugeView(this, context);
	}

	@Override
	public void setProgressValue(int nProgression, int nNbAnimations, int nDurationMs) {
		// Une seule animation par jauge : la dernière valeur demandée repart de la valeur affichée.
		m_nDebut = _value;
		m_nFin = nProgression;
		if (m_animation == null) m_animation = new BaseAnimation() {
			@Override
			protected boolean onStep(float fPourcentage) {
				setProgressValue(Math.round(m_nDebut + (m_nFin - m_nDebut) * fPourcentage));
				return true;
			}
		};
		m_animation.demarrer(nNbAnimations, nDurationMs);
	}
}
