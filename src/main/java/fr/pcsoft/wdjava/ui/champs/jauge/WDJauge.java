/*
 * Bar gauge field that keeps its look (colour, background, image, border, orientation) in fields
 * and pushes it to BarGaugeView through majVue. creerVue makes the view and the animator together;
 * before that, setters only store their values, and an animated progress change falls back to an
 * immediate one.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.BorderEffect;
import fr.pcsoft.wdjava.ui.couleur.CouleurUtils;
import fr.pcsoft.wdjava.ui.image.ImageLoader;

/**
 * Champ jauge barre : le remplissage est dessiné par {@link BarGaugeView} et animé par {@link GaugeAnimator}.
 */
public class WDJauge extends WDJaugeBase {
	/**
	 * Both stay null until creerVue runs.
	 */
	GaugeAnimator _animator = null;
	BarGaugeView _gaugeView = null;

	private boolean m_bVertical = false;
	private int m_nCouleurJauge = 0xFF33B5E5;
	private int m_nCouleurFond = 0;
	private String m_strImageJauge = null;
	private BorderEffect m_cadre = null;

	public WDJauge(String nom) {
		super(nom);
	}

	@Override
	protected View creerVue(Context context) {
		_gaugeView = new BarGaugeView(this, context);
		_animator = new GaugeAnimator(this);
		// Applies every setting made before the view existed.
		majVue();
		return _gaugeView;
	}

	private void majVue() {
		// Setters called before creerVue only store their value here.
		if (_gaugeView == null) return;
		_gaugeView.setFillColor(m_nCouleurJauge);
		// The image is loaded again on every majVue call, even from setters that do not touch it.
		_gaugeView.setFillDrawable(m_strImageJauge == null ? null : ImageLoader.loadDrawable(m_strImageJauge, ImageLoader.createOptions()));
		_gaugeView.setBorder(m_cadre);
		_gaugeView.setBackgroundColor(m_nCouleurFond);
	}

	boolean isVertical() {
		return m_bVertical;
	}

	public void setVertical(boolean bVertical) {
		m_bVertical = bVertical;
		majVue();
	}

	/** Couleurs WLangage (0xTTBBGGRR). */
	public void setCouleurJauge(int couleurWL) {
		m_nCouleurJauge = CouleurUtils.convertirCouleur(couleurWL);
		majVue();
	}

	public void setCouleurFond(int couleurWL) {
		m_nCouleurFond = CouleurUtils.convertirCouleur(couleurWL);
		majVue();
	}

	/** Image de remplissage, par son nom de fichier associé. */
	public void setImageJauge(String strImage) {
		m_strImageJauge = strImage;
		majVue();
	}

	public void setCadre(BorderEffect cadre) {
		m_cadre = cadre;
		majVue();
	}

	@Override
	public void setProgressValue(int nProgression, int nNbAnimations, int nDurationMs) {
		if (_animator == null) {
			setProgressValue(nProgression);
			return;
		}
		// A running animation restarts from the value on screen, so the bar does not jump:
		// animating 0 to 100, stopped at 40 by a new target of 60, goes from 40 to 60.
		_animator.setStartValue(_animator.isRunning() ? _animator.getCurrentValue() : _value);
		// _value holds the target at once, so getProgressValue returns 60 while the bar is still
		// moving.
		_value = nProgression;
		_animator.demarrer(nNbAnimations, nDurationMs);
	}
}
