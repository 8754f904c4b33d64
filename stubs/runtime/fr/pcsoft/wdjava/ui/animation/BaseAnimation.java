// Stand-in for the fr.pcsoft.wdjava runtime: an animation in steps on the main looper.
package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseAnimation implements Runnable {
	private final Handler m_handler = new Handler(Looper.getMainLooper());
	private int m_nNbEtapes, m_nEtape;
	private long m_nDelaiMs;
	private boolean m_bEnCours = false;

	/** Appelle onStep de 0 (tout de suite) à 1 en nNbEtapes pas répartis sur nDureeMs, puis onEnd. */
	public void demarrer(int nNbEtapes, int nDureeMs) {
		m_handler.removeCallbacks(this);
		m_nNbEtapes = Math.max(1, nNbEtapes);
		m_nDelaiMs = nDureeMs / m_nNbEtapes;
		m_nEtape = -1;
		m_bEnCours = true;
		run();
	}

	@Override
	public void run() {
		if (onStep(++m_nEtape / (float) m_nNbEtapes) && m_nEtape < m_nNbEtapes) m_handler.postDelayed(this, m_nDelaiMs);
		else onEnd();
	}

	/** @return false pour arrêter l'animation. */
	protected abstract boolean onStep(float fPourcentage);

	protected void onEnd() {
		m_bEnCours = false;
	}

	public boolean isRunning() {
		return m_bEnCours;
	}
}
