/*
 * Custom view that draws a ring split into three consecutive coloured arcs, sized by progress1 to
 * progress3 against max, with the text in info centred above a fixed caption inside it. Colours,
 * progress values and info are public fields read at each onDraw, while text size, ring width and
 * max come from the RoundProgressBar styleable.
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
import android.util.Log;
import android.view.View;

import com.cn.dd.R;
import com.cn.dd.util.UiUtils;

public class MulRoundProgressBar extends View {

	public int color1 = Color.parseColor("#3496e9");
	public int color2 = Color.parseColor("#1eace7");
	public int color3 = Color.parseColor("#1ec8e7");
	/**
	 * Must be set before the first draw, because onDraw measures and draws it directly.
	 */
	public String info;
	/**
	 * Each value is a share of max; the arcs follow one another, so a sum equal to max closes the
	 * ring.
	 */
	public float progress1, progress2, progress3;

	
	
	private Paint paint = new Paint();
	private int max;
	private float roundWidth;
	private float textSize;

	public MulRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
		// getDimension returns pixels, so the fallbacks 15 and 5 are pixels, not dp.
		textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
		roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
		max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
		mTypedArray.recycle();
	}

	public MulRoundProgressBar(Context context) {
		this(context, null);
	}

	public MulRoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centre, radius;
		int color;
		centre = getWidth() / 2;
		// Layout uses only the width: for width 200 and roundWidth 10, centre is 100 and radius
		// 95, so the stroke's outer edge meets the view's edge.
		radius = (int) (centre - roundWidth / 2);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setAntiAlias(true);
		Log.e("log", "" + centre);
		paint.setStrokeWidth(0);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		color = getResources().getColor(R.color.font_link);
		paint.setColor(color);
		float textWidth = paint.measureText(info);
		// The value sits with its baseline 5dp above the centre; the caption below sits 5dp plus
		// one text size under it.
		canvas.drawText(info, centre - textWidth / 2, centre - UiUtils.dip2px(getContext(), 5), paint);

		color = getResources().getColor(R.color.font_main);
		paint.setColor(color);
		textWidth = paint.measureText("持有总资产(元)");
		canvas.drawText("持有总资产(元)", centre - textWidth / 2, centre + textSize + UiUtils.dip2px(getContext(), 5), paint);

		paint.setStrokeWidth(roundWidth);
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
		paint.setStyle(Paint.Style.STROKE);
		// Android measures angles clockwise from three o'clock, so -180 starts the first arc at
		// nine o'clock.
		float startAngle = -180;
		// With max 100 and progress1 25, this arc sweeps 90 degrees.
		float sweepAngle = 360 * progress1 / max;
		paint.setColor(color1);
		// Each arc is drawn 2 degrees longer than its share, overlapping the start of the next
		// arc.
		canvas.drawArc(oval, startAngle, sweepAngle + 2, false, paint);
		startAngle += sweepAngle;
		sweepAngle = 360 * progress2 / max;
		paint.setColor(color2);
		canvas.drawArc(oval, startAngle, sweepAngle + 2, false, paint);
		startAngle += sweepAngle;
		sweepAngle = 360 * progress3 / max;
		paint.setColor(color3);
		canvas.drawArc(oval, startAngle, sweepAngle + 2, false, paint);

	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * Zero is accepted and only negatives throw; none of these setters redraws the view, so
	 * changes show at the next draw.
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	public float getTextSize() {
		return textSize;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}
}
