/*
 * Draws a circular progress ring. The constructor reads the colours, ring width, text size and max
 * from the RoundProgressBar styleable, with defaults. setProgress stores the value and schedules a
 * redraw. onDraw then paints the grey track, the progress arc and the percentage text on each
 * pass, reusing one Paint whose settings are reset in order.
 */
package com.cn.dd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.cn.dd.R;

/**
 * A ring with an arc of 360*progress/max from the top and the centred text progress+"%".
 */
public class RoundProgressBar extends View {

	private Paint paint = new Paint();
	private int roundColor;
	private int roundProgressColor;
	private int textColor;
	private float roundWidth;
	private float textSize;
	private int max;
	private float progress;

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		int link = getResources().getColor(R.color.font_link);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		roundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.parseColor("#e5e5e5"));
		roundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, link);
		// getDimension returns pixels, so the fallbacks of 5 and 15 are raw pixels, not dp or sp.
		roundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
		textColor = a.getColor(R.styleable.RoundProgressBar_textColor, link);
		textSize = a.getDimension(R.styleable.RoundProgressBar_textSize, 15);
		// progress is measured against this value, so the arc is a full circle when progress
		// equals max.
		max = a.getInteger(R.styleable.RoundProgressBar_max, 100);
		a.recycle();
	}

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Both the x and y centre come from the width. The radius is inset by half the stroke so
		// the ring stays inside the bounds; for example, width 100 and roundWidth 5 give centre 50
		// and radius 47.
		int centre = getWidth() / 2;
		int radius = (int) (centre - roundWidth / 2);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundColor);
		canvas.drawCircle(centre, centre, radius, paint);

		paint.setColor(roundProgressColor);
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
		// The arc starts at -90 degrees (12 o'clock) and sweeps clockwise by 360*progress/max. For
		// example, progress 25 with max 100 gives 90 degrees.
		canvas.drawArc(oval, -90, 360 * progress / max, false, paint);

		// The text is the raw float, so progress 25 shows as "25.0%", whatever max is.
		String text = progress + "%";
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		float textWidth = paint.measureText(text);
		// Subtracting the mean of ascent and descent centres the glyphs vertically on the centre
		// line, rather than placing the baseline there.
		canvas.drawText(text, centre - textWidth / 2, centre - (paint.ascent() + paint.descent()) / 2, paint);
	}

	public void setProgress(float progress) {
		this.progress = progress;
		// postInvalidate lets this be called from a thread other than the UI thread.
		postInvalidate();
	}
}
