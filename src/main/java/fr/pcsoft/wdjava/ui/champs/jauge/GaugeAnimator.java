/*
 * Animates a WDJauge value by linear interpolation from a start value, set beforehand, to the
 * owner's current progress value. Each step stores the result for BarGaugeView to read and redraws
 * the owner's view, and the end of the animation redraws it once more.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.animation.BaseAnimation;

final class GaugeAnimator extends BaseAnimation {
	final WDJauge owner;
	private int	 originalValue		= 0;
	private int	 intermediateValue	= 0;
	
	GaugeAnimator(final WDJauge wdJauge) {
		super();
		owner=wdJauge;
	}
	
	
	/**
	 * La méthode qui invalide la vue.<br/>
	 * <br/>
	 */
	private final void invalidateView(){
		// invalidate is used only on the main thread; other threads post the request.
		if(ThreadUtils.isMainThread()) {
			owner._gaugeView.invalidate();
		}else{
			owner._gaugeView.postInvalidate();
		}
	}
	@Override
	protected  boolean onStep(float fPourcentage){
		// Start 20, target 80 and fraction 0.25 give 80*0.25+20*0.75 = 35.
		intermediateValue=Math.round(owner.getProgressValue()*fPourcentage+(1f-fPourcentage)*originalValue);
		invalidateView();
		return true;
	}
	@Override
	protected void onEnd() {
		super.onEnd();
		// On s'assure de bien rafraichir l'affichage
		invalidateView();
	}
	
	public final void setStartValue(final int nValeurDebut){
		originalValue=nValeurDebut;
	}
	public final int getCurrentValue(){
		return intermediateValue;
	}
}
