/*
 * Sliding on/off switch drawn from three bitmaps: an on or off background chosen by where nowX
 * lies, and a white slider over it. Touches move nowX while dragging and settle checkedStatus on
 * release, taps and setChecked flip the state directly, and the listener hears each setChecked
 * call and each release. Both constructors run init because measuring and drawing read the
 * bitmaps' sizes.
 */
package com.cn.dd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cn.dd.R;

public class WiperSwitch extends View {

	private boolean checkedStatus;
	private Bitmap bg_on,bg_off,slipper_btn;
	private float downX,nowX;
	
	/**
	 * True from a drag's MOVE until its UP; meanwhile the slider follows nowX instead of
	 * checkedStatus.
	 */
	private boolean onSlip = false;
		
	public WiperSwitch(Context context) {
		super(context);
		checkedStatus = false;
		init();
	}
	public WiperSwitch(Context context,AttributeSet attrs) {
		super(context,attrs);
		checkedStatus = false;
		init();
	}
	public void init() {
		bg_on=BitmapFactory.decodeResource(getResources(), R.drawable.on_btn);
		bg_off=BitmapFactory.decodeResource(getResources(), R.drawable.off_btn);
		slipper_btn = BitmapFactory.decodeResource(getResources(), R.drawable.white_btn);
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getMeasuredSize(widthMeasureSpec, true);
		int height = getMeasuredSize(heightMeasureSpec, false);
		setMeasuredDimension(width, height);
	}
	
	/**
	 * An EXACTLY spec is used as is; AT_MOST and UNSPECIFIED both get the on bitmap's size plus
	 * padding.
	 */
	private int getMeasuredSize(int length, boolean isWidth) {
		int retSize,specMode,specSize,padding;
		specMode = MeasureSpec.getMode(length);
		specSize = MeasureSpec.getSize(length);
		if (isWidth) {
			padding = getPaddingLeft() + getPaddingRight();
		}else {
			padding = getPaddingTop() + getPaddingBottom();
		}
		
		if (specMode == MeasureSpec.EXACTLY) {
			retSize = specSize;
		}else {
			if (isWidth) {
				retSize = bg_on.getWidth() + padding;
			}else {
				retSize = bg_on.getHeight() + padding;
			}
		}
		return retSize;
	}
	
	
	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x;
		// Below half the background width the off bitmap shows, so a drag past the middle already
		// shows on.
		if(nowX < (bg_on.getWidth()/2)){
			canvas.drawBitmap(bg_off, matrix, paint);
		}else{
			canvas.drawBitmap(bg_on, matrix, paint);
		}
		
		if(onSlip){
			if(nowX >= bg_on.getWidth()){
				//防止滑块拖过头而参考
				x = bg_on.getWidth()-slipper_btn.getWidth()/2;
			}else{
				x = nowX - slipper_btn.getWidth()/2;
			}
		}else{
			if(checkedStatus){
				x = bg_on.getWidth() - slipper_btn.getWidth();
			}else{
				x=0;
			}
		}

		// Keeps the slider inside the background: with a 100-pixel background and a 40-pixel
		// slider x stays in 0..60, so a finger at 30 gives 10 and one at 90 gives 70, cut to 60.
		if (x<0) {
			x=0;
		}else if (x> bg_on.getWidth() -slipper_btn.getWidth()) {
			x= bg_on.getWidth() -slipper_btn.getWidth();
		} 
		canvas.drawBitmap(slipper_btn, x, 0, paint);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press outside the background is not consumed, so the view receives none of that
			// gesture's later events.
			if( (event.getX() >bg_off.getWidth()) || (event.getY()>bg_off.getHeight()) ) {
				return false;
			}
			// A tap on the "off" half (or on the slider) turns on, a tap on the "on" half turns off
			if(!checkedStatus && (event.getX() <= slipper_btn.getWidth() || event.getX() <= bg_on.getWidth()/2) ){
				// Returning false after a tap also drops the rest of the gesture, so only presses
				// that reach the break below go on to MOVE and UP.
				toggle();
				return false;
			}
			if (checkedStatus && (event.getX() >= bg_on.getWidth()/2 || event.getX() >= bg_on.getWidth() - slipper_btn.getWidth())) {
				toggle();
				return false;
			}
			break;
			
		case MotionEvent.ACTION_UP:
			onSlip = false;
			// On release the finger's side of the midpoint decides the state and the slider snaps
			// to that end; the listener is told even if nothing changed.
			if (event.getX() >= bg_on.getWidth()/2) {
				checkedStatus = true;
				nowX = bg_on.getWidth();
			}else {
				checkedStatus = false;
				nowX = 0;
			}
			if (listener != null) {
				listener.OnChanged(this, checkedStatus);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			nowX = event.getX();
			onSlip = true;
			break;
	}
		invalidate();
		return true;
}

	
	private OnChangedListener listener;
	public void setOnChangedListener(OnChangedListener listener) {
		this.listener = listener;
	}

	public interface OnChangedListener {
		void OnChanged(WiperSwitch wiperSwitch,boolean checkedStatus);
	}
	
	public void setChecked(boolean checked) {
		if (checked) {
			nowX = bg_off.getWidth();
		}else {
			nowX = 0;
		}
		this.checkedStatus = checked;
		invalidate();
		// Notifies even when checked equals the current state, and toggle comes through here too.
		if (listener != null) {
			listener.OnChanged(this, checkedStatus);
		}
	}
	public boolean getChecked() {
		return this.checkedStatus;
	}
	
	public void toggle() {
		setChecked(!checkedStatus);
	}
}
