/*
 * Paints a circular gauge for a WDJaugeCirculaire: a ring or images, then either coloured bands up
 * to the value or a needle and centre cap, with ticks and optional value labels. onSizeChanged
 * must run before anything is drawn, because it fixes the centre and radius and frees sized
 * images, which are later reloaded lazily. Values become degrees through valueToAngle and then
 * pixels through polarX and polarY. The helpers share one Paint, _bounds and _arcPath, so each
 * sets its own style, colour and stroke width before drawing.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorAttribute;
import fr.pcsoft.wdjava.ui.font.FontAttribute;
import fr.pcsoft.wdjava.ui.font.TextAttributes;
import fr.pcsoft.wdjava.ui.image.drawable.ReleasableDrawable;
import fr.pcsoft.wdjava.ui.image.ImageOptions;
import fr.pcsoft.wdjava.ui.image.ImageLoader;
import fr.pcsoft.wdjava.ui.utils.DrawableUtils;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

final class CircularGaugeView extends View {
	final WDJaugeCirculaire owner;

	private final static String[] STRINGS = new String[] { decode(stringToChars("")), decode(stringToChars("")) };

	/**
	 * Stays 0 until onSizeChanged runs, and onDraw draws nothing while it is 0.
	 */
	private int _radius 		= 0;
	private int _centerX 		= 0;
	private int _centerY 		= 0;
	private Rect _bounds 		= new Rect();
	private RectF _arcBounds	= new RectF();
	private Paint _paint		= new Paint();
	private Path _clipPath = null;

	/**
	 * Height of the measured reference text, recomputed in each onDraw; it drives label offsets
	 * and label spacing.
	 */
	private int _longestLabelHeight = 0;
	private Path _arcPath = new Path();

	// Various shapes used to help paint various elements
	private double[] _needleShape = null;

	CircularGaugeView(final WDJaugeCirculaire wdJaugeCirculaire, final Context context) {
		super(context);
		owner=wdJaugeCirculaire;
		_paint.setAntiAlias(true);
		_paint.setStrokeWidth(WDJaugeCirculaire.BORDER_WIDTH);
	}

	/**
	 * 0 degrees points right, and because the canvas y axis points down, positive angles turn
	 * clockwise: angle 90, length 100 and centre (200,150) give (200,250) with polarY.
	 */
	private int polarX(final double cAngle,final int nLen) {
		final double rads=Math.toRadians(cAngle);
		// Equivalent to Math.round only for positive doubles
		return _centerX+(int)Math.floor(Math.cos(rads)*nLen + .5);
	}

	private int polarY(final double cAngle,final int nLen) {
		final double rads=Math.toRadians(cAngle);
		// Equivalent to Math.round only for positive doubles
		return _centerY+(int)Math.floor(Math.sin(rads)*nLen + .5);
	}

	/**
	 * The image is loaded at the current size of _bounds, so callers set _bounds to the target
	 * rectangle first.
	 */
	private final Drawable loadImage(final String sImage) {
		final ImageOptions options=ImageLoader.createOptions();
		options.setSize(_bounds.width(), _bounds.height());
		return ImageLoader.loadDrawable(sImage, options);
	}

	/**
	 * Start 135, end 405, range 0..100 and value 50 give 135+0.5*270 = 270. Values outside the
	 * range clamp to the ends, and an empty range or span returns the start angle.
	 */
	private double valueToAngle(final double nValue) {
		final double total=owner._max-owner._min;
		// Avoids division by zero
		if (total==0)
			return owner.computedStartAngle;

		final double startAngle=owner.computedStartAngle;
		final double angleSpan=Math.abs(owner.computedEndAngle-owner.computedStartAngle);

		if (angleSpan==0)
			return startAngle;

		double res=(nValue-owner._min)/total;

		// Clamp into [0;1]
		if (res<0)
			res=0;
		if (res>1)
			res=1;

		return startAngle+res*angleSpan;
	}

	private void drawLabel(final Canvas canvas, final double nValue) {
		// Calculate coordinates
		final double cAngle=valueToAngle(nValue);
		// The label prints the value truncated toward zero.
		String sValue=String.valueOf((int)nValue);
		final int textWidth=(int)_paint.measureText(sValue);

		double overSize=getArcRadiusRatio();

		// Center [sValue] on [cAngle]
		final int centerX=polarX(cAngle,(int)(_radius*overSize));
		final int centerY=polarY(cAngle,(int)(_radius*overSize));

		// With this flag the text is rotated by angle+90 so it runs along the arc, and its start
		// moves back half its width along that direction to stay centred on the point.
		if((owner._config & 0x40000)>0) {
			int nXDelta=(int)(Math.cos(Math.toRadians(cAngle+90))*textWidth/2);
			int nYDelta=(int)(Math.sin(Math.toRadians(cAngle+90))*textWidth/2);
			canvas.save();
			canvas.rotate((int)(cAngle + 90), centerX-nXDelta, centerY-nYDelta);
			canvas.drawText(sValue, centerX-nXDelta, centerY-nYDelta, _paint);
			canvas.restore();
		} else {
			// drawText takes a baseline, so the text is moved down by half the label height.
			canvas.drawText(sValue, centerX-textWidth/2, centerY+_longestLabelHeight/2, _paint);
		}
	}

	/**
	 * Draws a radial line with stroke width nSize, from radius*getRadiusRatio() inward by nSize2
	 * pixels.
	 */
	private void drawTick(final Canvas canvas, final double cAngle, final int nSize, final int nSize2, final int nColor) {
		_paint.setColor(nColor);
		_paint.setStrokeWidth(nSize);

		double overSize=getRadiusRatio();

		final int startX=polarX(cAngle,(int)(_radius*overSize));
		final int startY=polarY(cAngle,(int)(_radius*overSize));
		final int endX=polarX(cAngle,(int)(_radius*overSize)-nSize2);
		final int endY=polarY(cAngle,(int)(_radius*overSize)-nSize2);
		canvas.drawLine(startX, startY, endX, endY, _paint);
	}

	private void drawArc(final Canvas canvas, final int nBorderWidth, final int nStartAngle, final int nEndAngle) {
		_paint.setStrokeWidth(nBorderWidth);
		_paint.setColor(owner._secondaryTickColor);
		int mDelta=nEndAngle-nStartAngle;
		if(mDelta==0)
			return;
		double cBorderRatio=getRadiusRatio();
		int rad=(int)(_radius*cBorderRatio);
		_arcBounds.set(_centerX-rad,_centerY-rad,_centerX+rad, _centerY+rad);
		canvas.drawArc(_arcBounds, nStartAngle,mDelta, false, _paint);
		rad=((int)(_radius*cBorderRatio))-getBorderWidth();
		_arcBounds.set(_centerX-rad,_centerY-rad,_centerX+rad, _centerY+rad);
		canvas.drawArc(_arcBounds, nStartAngle,mDelta, false, _paint);
	}

	/**
	 * Takes x,y pairs and scales x so that 0 maps to -nXOff and 1 maps to nXScale, and multiplies
	 * y by nHeight. Each point is then rotated by nAngle, moved to the centre, truncated to int
	 * and joined into a closed path.
	 */
	private void buildPolygon(final Path cPathToInitialize, final double [] cPoly, final double nAngle, final double nXOff,
			final double nXScale, final int nHeight) {
		final int nLen=cPoly.length;

		DebugUtils.assertTrue(nLen%2==0, STRINGS[1]);

		// cPathToInitialize must start from 0
		cPathToInitialize.reset();

		// Get the angle in radians
		final double rads=Math.toRadians(nAngle);

		for(int nIter=0;nIter<nLen;nIter+=2) {
			// Apply scale to x coordinate
			double x=cPoly[nIter]*(nXOff+nXScale)-nXOff;
			double y=cPoly[nIter+1]*nHeight;

			// Then rotate and translate
			double x0=Math.cos(rads)*x-Math.sin(rads)*y;
			double y0=x*Math.sin(rads)+y*Math.cos(rads);
			x0+=_centerX;
			y0+=_centerY;
			if (nIter==0) {
				cPathToInitialize.moveTo((int)x0, (int)y0);
			} else {
				cPathToInitialize.lineTo((int)x0, (int)y0);
			}
		}
		cPathToInitialize.close();
	}

	/**
	 * Rank r tests the diagonal at -135+90*r degrees, so ranks 0..3 test -135, -45, 45 and 135;
	 * the raw angle must lie between the computed start and end angles.
	 */
	private boolean isAngleVisible(final int nRank) {
		// 0 : top left
		// 1 : top right
		// 2 : bottom right
		// 3 : bottom left
		double nAngle=-135.0+90*nRank;
		if (nAngle>=owner.computedStartAngle && nAngle<=owner.computedEndAngle) {
			return true;
		}

		return false;
	}

	/**
	 * Spacing is 10^ceil(log10(total))/10, divided by 5 when fewer than 3 steps fit and by 2 when
	 * fewer than 5 fit. Range 100 gives 10, range 30 gives 5, range 15 gives 2, and any range up
	 * to 10 gives 1.
	 */
	private double computeTickSpacing() {
		final double total = owner._max - owner._min;
		if (total <= 0) {
			return 1;
		}
		final double tickSpacing = Math.pow(10, (int) Math.ceil(Math.log10(total))) / 10;
		int nNumDiv = (int) Math.ceil(total / tickSpacing);
		return tickSpacing != 1 ? (nNumDiv < 3 ? tickSpacing / 5 : (nNumDiv < 5 ? tickSpacing / 2 : tickSpacing)) : tickSpacing;
	}

	private double getMinorStep(final double nStep) {
		return nStep / 5;
	}

	/**
	 * This is the minor step divided again by 8, 4 or 2 when the view is wider than 256, 128 or 64
	 * dp; a 0..100 gauge wider than 256 dp uses 2/8 = 0.25.
	 */
	private double getScaledStep() {
		final double minorStep = getMinorStep(computeTickSpacing());
		final int vWidth = getWidth();
		return vWidth > DisplayUtils.dpToPx(256f, 2) ? minorStep / 8 : (vWidth > DisplayUtils.dpToPx(128f, 2) ? minorStep / 4 : (vWidth > DisplayUtils.dpToPx(64f, 2) ? minorStep / 2 : minorStep));
	}

	// Draw the highlight rings over each section
	private void drawSegments(final Canvas canvas) {
		final double total = owner._max - owner._min;
		if (total <= 0) {
			return;
		}

		// Calculate sizes
		final double angleStep = getScaledStep();

		_paint.setStyle(Paint.Style.FILL);
		int outerRadius;
		int highlightWidth;

		outerRadius=(int)(_radius*getRadiusRatio());
		highlightWidth = getBorderWidth();
		// Bands reach inward from outerRadius by the border width, or by _highlightRatio of that
		// radius when it is positive: radius 100 and ratio 0.2 give 20.
		if (owner._highlightRatio>0.0){
			highlightWidth = (int)(outerRadius*owner._highlightRatio);
		}

		// Bands start at _min and continue while their start is below the stored _value; each is a
		// four-point band between the inner and outer radius.
		for (double sectionDeb = owner._min; sectionDeb < owner._value; sectionDeb += angleStep) {
			// Calculate angles
			final double sectionDebAngle = valueToAngle(sectionDeb);
			final double sectionFinAngle = valueToAngle(sectionDeb + angleStep);

			// Retrieve section colour
			int sectionColor = owner._highlightColor;
			if (owner._multiColorsGauge!=null) {
				// Determine current "percentage" in [0;100]
				final int nPercent=(int)((sectionDeb - owner._min)/total*100);
				sectionColor = owner._multiColorsGauge.getColorAt(nPercent);
			}

			_arcPath.reset();
			_arcPath.moveTo(polarX(sectionDebAngle, outerRadius - highlightWidth), polarY(sectionDebAngle, outerRadius - highlightWidth));
			_arcPath.lineTo(polarX(sectionDebAngle, outerRadius), polarY(sectionDebAngle, outerRadius));
			_arcPath.lineTo(polarX(sectionFinAngle, outerRadius), polarY(sectionFinAngle, outerRadius));
			_arcPath.lineTo(polarX(sectionFinAngle, outerRadius - highlightWidth), polarY(sectionFinAngle, outerRadius - highlightWidth));
			_arcPath.close();

			// Render
			_paint.setColor(sectionColor);
			canvas.drawPath(_arcPath, _paint);
		}
	}

	private void drawTicks(final Canvas canvas) {
		_paint.setStyle(Paint.Style.STROKE);

		final double vDebutAngle = valueToAngle(owner._min);
		final double vFinAngle = valueToAngle(owner._max);

		final double tickSpacing = computeTickSpacing(); // major ticks

		final double angleStep = getMinorStep(tickSpacing); // minor ticks
		final int arcWidth = getArcWidth();
		final int borderWidth = getBorderWidth();

		int nTailleDebutGras = DisplayUtils.SIZE_LARGE;
		int nTailleDebut = DisplayUtils.SIZE_MEDIUM;
		int nTailleFin = DisplayUtils.SIZE_SMALL;

		// Flag 0x4 gives interior major ticks the large end-tick size, and flag 0x20, applied
		// after it, shrinks both to the small size.
		if((owner._config & 0x4)>0) {
			nTailleDebut = nTailleDebutGras;
		}
		if((owner._config & 0x20)>0) {
			nTailleDebutGras = nTailleFin;
			nTailleDebut = nTailleDebutGras;
		}

		// End ticks and major ticks take the arc width as length; minor ticks take the border
		// width and the secondary colour.
		final boolean massiveOuterTicks = (owner._config & 0x1) > 0;
		final boolean minorTicks = (owner._config & 0x2) > 0 && angleStep > 0;

		if (massiveOuterTicks) {
			drawTick(canvas, vDebutAngle, nTailleDebutGras, arcWidth, owner._tickColor);
			drawTick(canvas, vFinAngle, nTailleDebutGras, arcWidth, owner._tickColor);
		}

		for (double incr = owner._min; incr < owner._max; incr += tickSpacing) {
			if (massiveOuterTicks) {
				drawTick(canvas, valueToAngle(incr), nTailleDebut, arcWidth, owner._tickColor);
			}

			if (minorTicks) {
				for (double subIncr = incr; subIncr < incr + tickSpacing; subIncr += angleStep) {
					// When major ticks are drawn, the minor tick at the start of an interval is
					// skipped so it does not overdraw the major one.
					if ((!massiveOuterTicks || subIncr != incr) && (!massiveOuterTicks || subIncr != incr + tickSpacing)) {
						drawTick(canvas, valueToAngle(subIncr), nTailleFin, borderWidth, owner._secondaryTickColor);
					}
				}
			}
		}

		if ((owner._config & 0x10000)>0) {
			_paint.setColor(((ColorAttribute) owner._textAttrs.getAttribute(TextAttributes.ATTR_COULEUR)).getColor());
			_paint.setStyle(Paint.Style.FILL_AND_STROKE);
			double incrementStep;
			// With label height 20, radius 50 (below 60) steps five tick spacings and radius 90
			// (below 100) steps two.
			if (_radius < 3 * _longestLabelHeight) {
				incrementStep = tickSpacing*5;
			} else if (_radius < 5 * _longestLabelHeight) {
				incrementStep = tickSpacing*2;
			} else {
				incrementStep = tickSpacing;
			}

			// prevTextPos keeps the integer part of the previous label, lastTextPos its exact value
			double prevTextPos=-1, lastTextPos=0, initialIncr = incrementStep;
			for (double incr = owner._min; incr <= owner._max; incr += incrementStep) {
				// A running total that has drifted to within a tiny fraction of a step of _max is
				// snapped onto it, so the last label lands exactly there.
				if(Math.abs(incr - owner._max) < initialIncr/1e10)
					incr = owner._max;

				final double textPos=(int)incr;
				// A label is skipped when its integer part repeats the previous one, so fractional
				// steps do not print the same number twice.
				if((prevTextPos != textPos)||(prevTextPos == -1)) {
					drawLabel(canvas, incr);
				}
				lastTextPos=incr;
				prevTextPos=textPos;
			}

			if(lastTextPos != owner._max) {
				// _max gets its own label only if the last label is more than 20% of a tick
				// spacing below it.
				if(owner._max - lastTextPos > tickSpacing*0.2)
					drawLabel(canvas, owner._max);
			}
		}

	}

	private double[] getNeedleShape() {
		// The shape is chosen from nNeedleShape on the first call only and then cached. x runs
		// from 0 to 1 along the needle and y from -0.5 to 0.5 across it.
		if (_needleShape==null) {
			switch(owner.nNeedleShape) {
				// Regular needle
				case 1:
					_needleShape=new double[] {0,-0.5, 1,0, 0,0.5 };
					break;
				// Thicker needle
				case 2:
					_needleShape=new double[] {0.0,-0.5, 0.95,-0.5, 1,0, 0.95f,0.5, 0.0,0.5 };
					break;
				case 3:
					_needleShape=new double[] {0.0,-0.5, 0.85,-0.5, 1,0, 0.85,0.5, 0.0,0.5 };
					break;
				case 4:
					_needleShape=new double[] {0.0,-0.5, 1,0, 0.0,0.5, -0.25,0 };
					break;

				default:
					_needleShape=new double[] { 0.0,-0.5, 1,-0.5, 1,0.5, 0.0,0.5 };
					break;
				}
		}
		return _needleShape;
	}


	private double getRadiusRatio() {
		double overSize=owner.computedRadiusRatio;
		// With flag 0x20000, ticks and bands pull inward by the label offset to leave room for
		// labels outside them.
		if((owner._config & 0x20000)>0)
			overSize-=getLabelOffset();
		return overSize;
	}

	private void drawNeedle(final Canvas canvas) {
		final double angle = valueToAngle(owner._value);
		final double length=_radius*owner.computedNeedleRatio;
		final double overCenter = length*owner._needleXOverCenter;

		// Some dimension is negative
		if (length < 0) {
			return;
		}

		_paint.setStyle(Paint.Style.FILL);

		// Draw shadow, using the alpha channel
		buildPolygon(_arcPath, getNeedleShape(), angle, overCenter, length, owner.nNeedleHeight);
		canvas.save();
		// The shadow is the same path offset by SIZE_MEDIUM in translucent black, drawn first so
		// the needle covers it.
		canvas.translate(DisplayUtils.SIZE_MEDIUM, DisplayUtils.SIZE_MEDIUM);
		_paint.setColor(Color.BLACK);
		_paint.setAlpha(0x33);
		canvas.drawPath(_arcPath, _paint);
		canvas.restore();

		// Then the real deal
		_paint.setColor(owner.nPointerColor);
		// This forces the needle opaque whatever alpha nPointerColor carries, and it also clears
		// the shadow alpha.
		_paint.setAlpha(0xFF);
		canvas.drawPath(_arcPath, _paint);
	}

	private int getBorderWidth() {
		// Flag 0x40 fixes the width; otherwise it is 7% of the radius, so radius 200 gives 14.
		if ((owner._config & 0x40)>0) {
			return DisplayUtils.SIZE_MEDIUM;
		}
		return (int)Math.floor(_radius*0.07);
	}


	private void drawCenterCap(final Canvas canvas) {
		// Size is relative to radius
		final int ovalRadius = (int) Math.floor(_radius * owner.computedCenterRatio + .5);

		if (!StringUtils.isEmpty(owner.sCtrCirculImg)) {
			_bounds.set(_centerX - (ovalRadius / 2), _centerY - (ovalRadius / 2), _centerX + (ovalRadius / 2), _centerY + (ovalRadius / 2));
			// The image is loaded once and reused until onSizeChanged releases it.
			if (owner.centerCapDrawable==null) {
				owner.centerCapDrawable=loadImage(owner.sCtrCirculImg);
			}
		}

		if (owner.centerCapDrawable != null) {
			DrawableUtils.draw(owner.centerCapDrawable, canvas, _bounds, true);
		} else {
			// Apply solid colour
			_paint.setStyle(Paint.Style.FILL);
			_paint.setColor( owner._centerCapColor);
			// Render center
			canvas.drawCircle(_centerX, _centerY, ovalRadius, _paint);
		}
	}

	private double getLabelOffset() {
		// Height 20 and radius 200 give 0.13.
		return 1.3 * _longestLabelHeight / _radius;
	}

	private int getArcWidth() {
		int ret = getBorderWidth();
		if ((owner._config & 0x8)>0) {
			// Apply 2x ratio
			ret = ret * 2;
		}
		return ret;
	}

	private double getArcRadiusRatio() {
		// With flag 0x20000, label centres sit at computedRadiusRatio minus half the label offset,
		// plus 2%. Otherwise they sit inside the ticks: ratio 0.9, arc width 14, radius 200 and
		// offset 0.13 give 0.9-0.07-0.13 = 0.70.
		if((owner._config & 0x20000)>0) {
			double overSize;
			overSize=owner.computedRadiusRatio-getLabelOffset()/2;

			// Additional margin : 2%
			overSize+=0.02;

			if ((owner._config & 0x40000)>0) {
				// Rotated labels are also capped at _centerY minus one label height, so centre y
				// 150 and height 20 allow at most 130 pixels.
				int clipTop=_centerY-_longestLabelHeight;
				if (_radius*overSize>clipTop) {
					if (_radius!=0) {
						overSize=clipTop/(double)_radius;
					}
				}
			}
			return overSize;
		}

		return owner.computedRadiusRatio
				- ((double)getArcWidth())/_radius
				- getLabelOffset();
	}
	
	private static String decode(final char[] chars) {
		final int s=chars.length;
		for(int i=0;s>i;i++) {
			char t;
			switch(i%5) {
			case 0:
				t=47;
				break;
			case 1:
				t=12;
				break;
			case 2:
				t=27;
				break;
			case 3:
				t=86;
				break;
			default:
				t=96;
				break;
			}
			chars[i]^=t;
		}
		return new String(chars).intern();
	}
	
    private static char[] stringToChars(final String s) {
		final char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x60;
		}
		return chars;
	}
	
	/**
	 * onDraw and onSizeChanged dereference these fields, so neither may run after this.
	 */
	public final void release() {
		_bounds=null;
		_arcBounds=null;
		_paint=null;
		_clipPath=null;
		_arcPath=null;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		if (_radius==0)
			return;

		if (owner.oAnimEntreeSortie!=null) {
			owner.oAnimEntreeSortie.draw(canvas,this,null);
		}

		// Update Paint
		((FontAttribute) owner._textAttrs.getAttribute(TextAttributes.ATTR_POLICE)).applyTo(_paint);

		// Calculate size
		_paint.getTextBounds(STRINGS[0],0, STRINGS[0].length(), _bounds);
		// The font is applied before measuring, so the height matches the printed labels; the text
		// measured is entry 0 of STRINGS.
		_longestLabelHeight = _bounds.height();

		drawBackground(canvas);
		// Draw segments after background drawing
		if (owner._segmented) {
			drawSegments(canvas);
		}
		// Draw ticks
		drawTicks(canvas);
		if (!owner._segmented) {
			// Draw needle
			drawNeedle(canvas);
			// Draw center cap
			drawCenterCap(canvas);
		}
	}
	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// A 400x300 view with fractions 0.5 and 0.5 gives a centre of (200,150).
		_centerX=(int) Math.round(w*owner.computedCenterX);
		_centerY=(int) Math.round(h*owner.computedCenterY);
		_bounds.set(0, 0, w, h);

		double bestRadius, topLeft, topRight, bottomRight, bottomLeft;
		// The radius starts at the smaller side, and each visible diagonal shrinks it to the
		// distance to the nearer edge of that quadrant; top left in the example gives min(200,150)
		// = 150.
		bestRadius=Math.min(_bounds.width(), _bounds.height());
		topLeft=Math.min(_centerX-_bounds.left, _centerY-_bounds.top);
		topRight=Math.min(_bounds.right-_centerX, _centerY-_bounds.top);
		bottomRight=Math.min(_bounds.right-_centerX, _bounds.bottom-_centerY);
		bottomLeft=Math.min(_centerX-_bounds.left, _bounds.bottom-_centerY);

		if (isAngleVisible(0) && topLeft<bestRadius) {
			// Top left corner
			bestRadius=topLeft;
		}
		if (isAngleVisible(1) && topRight<bestRadius) {
			// Top right corner
			bestRadius=topRight;
		}
		if (isAngleVisible(2) && bottomRight<bestRadius) {
			// Bottom right corner
			bestRadius=bottomRight;
		}
		if (isAngleVisible(3)&& bottomLeft<bestRadius) {
			// Bottom left corner
			bestRadius=bottomLeft;
		}

		// Images were sized for the old bounds, so releasable ones are freed and nulled here and
		// reloaded at the new size.
		_radius =(int)Math.floor(bestRadius);

		// Free current image
		if(owner.foregroundDrawable instanceof ReleasableDrawable){
			((ReleasableDrawable)owner.foregroundDrawable).release();
			owner.foregroundDrawable=null;
		}
		if(owner.backgroundDrawable instanceof ReleasableDrawable){
			((ReleasableDrawable)owner.backgroundDrawable).release();
			owner.backgroundDrawable=null;
		}
		if(owner.centerCapDrawable instanceof ReleasableDrawable){
			((ReleasableDrawable)owner.centerCapDrawable).release();
			owner.centerCapDrawable=null;
		}
	}

	private void drawBackground(final Canvas canvas) {
		// The ring sits two border widths inside the radius, and its square is the background
		// image's target.
		final int ringSize = _radius-WDJaugeCirculaire.BORDER_WIDTH*2;
		_bounds.set(_centerX-ringSize, _centerY-ringSize, _centerX+ringSize, _centerY+ringSize);

		// Background image, clipped to the ring
		if (!StringUtils.isEmpty(owner.sBackgroundImg)) {
			if (owner.backgroundDrawable==null) {
				owner.backgroundDrawable=loadImage(owner.sBackgroundImg);
			}
			if (owner.backgroundDrawable!=null) {
				// Save current state
				canvas.save(Canvas.CLIP_SAVE_FLAG);

				// Update path
				if(_clipPath==null)
					_clipPath=new Path();
				else
					_clipPath.reset();

				// The clip confines the square image to the circle, and save/restore limits the
				// clip to this image.
				_clipPath.addCircle(_centerX, _centerY, ringSize, Path.Direction.CW);
				// Clip on a simple circle
				canvas.clipPath(_clipPath);

				DrawableUtils.draw(owner.backgroundDrawable, canvas, _bounds, false);

				// Revert to old state
				canvas.restore();
			}
		}

		if (!StringUtils.isEmpty(owner.sForegroundImg)) {
			// The foreground image spans the whole view rather than the ring.
			_bounds.set(0, 0, getWidth(), getHeight());
			if (owner.foregroundDrawable==null) {
				owner.foregroundDrawable=loadImage(owner.sForegroundImg);
			}
		}

		if (owner.foregroundDrawable != null) {
			DrawableUtils.draw(owner.foregroundDrawable, canvas, _bounds, true);
		} else {
			// Apply solid colour
			if (owner._backColor!=0) {
				_paint.setStyle(Paint.Style.STROKE);
				_paint.setStrokeWidth(WDJaugeCirculaire.BORDER_WIDTH);
				_paint.setColor( owner._backColor);
				// Render background
				canvas.drawCircle(_centerX, _centerY, ringSize, _paint);
			}
		}
	}
}
