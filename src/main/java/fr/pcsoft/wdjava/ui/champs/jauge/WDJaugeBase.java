/*
 * Value, minimum and maximum shared by the gauges, defaulting to 0, 0 and 100. No setter clamps: a
 * value outside min..max is stored as given. Changing min or max goes through setProgressValue to
 * get the same redraw.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Valeur, minimum et maximum communs aux jauges barre et circulaire ; la vue est redessinée à chaque changement.
 */
abstract class WDJaugeBase extends WDChamp implements ProgressControl {
	int _value = 0;
	int _min = 0;
	int _max = 100;

	WDJaugeBase(String nom) {
		super(nom);
	}

	@Override
	public void setProgressValue(int nProgression) {
		_value = nProgression;
		final View vue = getVueCreee();
		// postInvalidate may be called off the UI thread; before the view is created only the
		// value is stored.
		if (vue != null) vue.postInvalidate();
	}

	@Override
	public void setMinProgress(int nMinValue) {
		_min = nMinValue;
		setProgressValue(_value);
	}

	@Override
	public void setMaxProgress(int nMaxValue) {
		_max = nMaxValue;
		setProgressValue(_value);
	}

	@Override
	public int getProgressValue() {
		return _value;
	}

	@Override
	public int getMinProgress() {
		return _min;
	}

	@Override
	public int getMaxProgress() {
		return _max;
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// The WLangage value is taken as an int before it is stored.
		setProgressValue(valeur.getInt());
	}
}
