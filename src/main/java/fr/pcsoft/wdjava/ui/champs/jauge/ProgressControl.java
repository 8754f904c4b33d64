package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.UIControl;

/**
 * {@code ProgressControl} interface qui regroupe les fonctions communes aux contrôles de type jauge barre de progression (simple ou circulaire).<br/>
 */
public interface ProgressControl extends UIControl {
	/***
	 * Fonction permettant de modifier la position du marqueur de la jauge ET de l'animer.
	 * @param nProgression valeur de progression
	 * @param nNbAnimations paramètre de l'animation
	 * @param nDurationMs paramètre de l'animation
	 */
	public void setProgressValue(int nProgression, int nNbAnimations, int nDurationMs);
	/**
	 * Cette méthode permet de positionner la jauge à la valeur indiquée en paramètre.<br/>
	 * @param nProgression valeur de progression à lier à la jauge.
	 */
	public void setProgressValue(int nProgression);
	/***
	 * Permet de paramètrer la valeur minimum de la progression.<br/>
	 * @param nMinValue valeur minimum
	 */
	public void setMinProgress(int nMinValue);
	/***
	 * Permet de paramètrer la valeur maximum de la progression.<br/>
	 * @param nMaxValue valeur maximum
	 */
	public void setMaxProgress(int nMaxValue);
	/***
	 * Fonction permettant de récupérer la valeur en cours de la progression.
	 * @return valeur en cours
	 */
	public int getProgressValue();
	/***
	 * Fonction permettant de récupérer la valeur minimum de la progression.
	 * @return valeur minimum
	 */
	public int getMinProgress();
	/***
	 * Fonction permettant de récupérer la valeur maximum de la progression.
	 * @return valeur maximum
	 */
	public int getMaxProgress();
}
