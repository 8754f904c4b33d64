/*
 * Draws the filled part of a bar gauge whose value, range, orientation and animator belong to the
 * owning WDJauge, and reads them again at each draw. The fill is painted after the normal view
 * drawing, from a drawable or a solid paint. An optional border effect is painted underneath it
 * from onDraw and also receives background colour changes.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.BorderEffect;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Vue qui dessine le remplissage d'une jauge barre.
 */
class BarGaugeView extends View {

	final WDJauge owner;

	private Drawable	backgroundDrawable	= null;
	private Paint		backgroundPaint		= null;

	private BorderEffect	oBorderEffect = null;

	public BarGaugeView(WDJauge parent,Context context) {
		super(context);
		owner=parent;
	}

    public void release() {
		backgroundDrawable=null;
		backgroundPaint=null;
		if(oBorderEffect!=null){
			oBorderEffect.release();
			oBorderEffect=null;
		}
	}
	
	public final void setFillColor(final int nColor) {
		// A colour of 0 drops the paint, so nothing is filled unless a drawable is set.
		if (nColor==0) {
			backgroundPaint=null;
		} else {
			if (backgroundPaint==null) {
				backgroundPaint=new Paint();
				backgroundPaint.setStyle(Paint.Style.FILL);
			}
			backgroundPaint.setColor(nColor);
		}
		this.invalidate();
	}

	public final void setFillDrawable(final Drawable drawable) {
		backgroundDrawable=drawable;
		this.invalidate();
	}
	
	public final void setBorder(final BorderEffect borderEffect) {
		oBorderEffect=borderEffect;
	}

	@Override
	public void draw(Canvas canvas) {
		// super.draw runs onDraw, and so the border effect, first, which puts the fill on top.
		super.draw(canvas);

		int left=0;
		int right=0;
		int top=0;
		int bottom=0;

		// Choice between real and expected value
		int nJaugeValue=owner._value;
		// While the animator runs, the interpolated value is drawn instead of the stored target.
		if (owner._animator!=null && owner._animator.isRunning()) {
			nJaugeValue=owner._animator.getCurrentValue();
		}
		// Compute display value
		if (owner.isVertical()) {
			right=getWidth();
			// Vertical bars fill from the bottom: height 200, range 0..100 and value 25 give top
			// 200-50 = 150; Math.max(1, ...) keeps the divisor nonzero when min equals max.
			top=getHeight()-(int)( (double)getHeight()*(nJaugeValue-owner._min) / Math.max(1,owner._max-owner._min));
		} else {
			// Horizontal bars fill from the left: width 300 and value 25 in 0..100 give right 75.
			right=(int)((double)getWidth()*(nJaugeValue-owner._min) / Math.max(1,(owner._max-owner._min)));
		}
		bottom=getHeight();

		// A drawable takes precedence over the fill paint.
		if (backgroundDrawable!=null) {
			backgroundDrawable.setBounds(left, top, right, bottom);
			backgroundDrawable.draw(canvas);
		} else {
			if(backgroundPaint!=null)
				canvas.drawRect(left, top, right, bottom, backgroundPaint);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(oBorderEffect!=null){
			oBorderEffect.draw(canvas,this,null);
		}
		super.onDraw(canvas);
	}


	@Override
	public void setBackgroundColor(int nColor) {
		if(oBorderEffect!=null){
			oBorderEffect.setBackgroundColor(nColor);
			invalidate();
		}else{
			final Drawable bg = getBackground();
			// Only plain colour backgrounds are replaced
			if (bg == null || bg instanceof ColorDrawable) {
				// Transparent colour: remove the background drawable
				if(ColorUtils.getAlpha(nColor)==0){
					setBackgroundDrawable(null);
				}else{
					super.setBackgroundColor(nColor);
				}
			}
		}
	}

}
