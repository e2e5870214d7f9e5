/*
 * EditText drawn as a row of boxes: a rounded border, maxLength minus one vertical dividers, and
 * one filled dot per typed character, each dot centred in its box. Its look comes from the
 * PasswordEditText styleable, read once in the constructor.
 */
package com.cn.dd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.EditText;

import com.cn.dd.R;

public class PasswordEditText extends EditText {
	private int borderColor;
	private float borderRadius;
	private float borderWidth;
	private float lineWidth;
	private int maxLength;
	private float passwordCirclePercent;
	private int passwordColor;

	public PasswordEditText(Context context) {
		this(context, null);
	}

	public PasswordEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		// Get Params
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
		this.borderColor = array.getColor(R.styleable.PasswordEditText_borderColor, Color.BLACK);
		this.borderRadius = array.getDimension(R.styleable.PasswordEditText_borderRadius, 10f);
		this.borderWidth = array.getDimension(R.styleable.PasswordEditText_borderWidth, 2f);
		this.lineWidth = array.getDimension(R.styleable.PasswordEditText_dividerWidth, 2f);
		// Number of boxes, default 6; dividers and dot positions all divide the width by it.
		this.maxLength = array.getInteger(R.styleable.PasswordEditText_passwordLength, 6);
		// Fraction of half a box width used as the dot radius, default 0.6.
		this.passwordCirclePercent = array.getFloat(R.styleable.PasswordEditText_passwordRadius, 0.6f);
		this.passwordColor = array.getColor(R.styleable.PasswordEditText_borderColor, Color.BLACK);
		array.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// super.onDraw is not called, so the typed characters themselves are not drawn; only the
		// dots show how many there are.
		int width = getWidth();
		int height = getHeight();
		RectF rect = new RectF(0, 0, width, height);
		Paint paint = new Paint();
		// Draw Border
		paint.setColor(this.borderColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(this.borderWidth);
		paint.setAntiAlias(true);
		canvas.drawRoundRect(rect, this.borderRadius, this.borderRadius, paint);

		// Draw Lines
		paint = new Paint();
		paint.setColor(this.borderColor);
		paint.setStrokeWidth(this.lineWidth);
		for (int i = 1; i < this.maxLength; i++) {
			// Dividers sit at width*i/maxLength with integer division: a 600-pixel width with 6
			// boxes puts them at 100, 200, 300, 400 and 500.
			canvas.drawLine(width * i / this.maxLength, 0, width * i / this.maxLength, height, paint);
		}

		// Draw Dot
		paint = new Paint();
		paint.setColor(this.passwordColor);
		int textCount = this.getText().toString().length();
		for (int i = 0; i < textCount; i++) {
			// With width 600 and 6 boxes, dot i is centred at 100*i + 50, halfway down, with
			// radius 50 * 0.6 = 30; the half-box width is an integer before scaling.
			canvas.drawCircle(width * i / this.maxLength + width / this.maxLength / 2, height / 2, (width / this.maxLength / 2) * this.passwordCirclePercent, paint);
		}
	}
}
