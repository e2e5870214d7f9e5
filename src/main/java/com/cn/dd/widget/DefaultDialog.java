/*
 * Dialog without a title bar whose window is placed by a gravity and, in the percent-taking
 * constructors, sized as fractions of the screen; setContentView inflates a layout and returns its
 * root for view lookups.
 */
package com.cn.dd.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DefaultDialog extends Dialog {
	public DefaultDialog(Context context,double widthPercent,double heightPercent) {  
		this(context, widthPercent,heightPercent,Gravity.CENTER);
	}
	public DefaultDialog(Context context,double widthPercent,double heightPercent,int windowGravity) { 
		super(context);
		// 去除dialog窗口上方的title
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		Window dialogWindow = getWindow();
		// 初始化dialog
		dialogWindow.setGravity(windowGravity);
		// 初始化dialog大小
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// Sizes come from the whole screen: on a 1080×1920 screen with percents 0.8 and 0.5 the
		// window is 864×960 pixels, fractions truncated by the cast.
		lp.width = (int) (d.widthPixels * widthPercent);
		lp.height = (int) (d.heightPixels * heightPercent);
		dialogWindow.setAttributes(lp);

	}
	/**
	 * Leaves the window size to the given theme; only the gravity is set.
	 */
	public DefaultDialog(Context context,int windowGravity,int theme) {
		super(context,theme); 
		// 去除dialog窗口上方的title
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		Window dialogWindow = getWindow();
		// 初始化dialog
		dialogWindow.setGravity(windowGravity);
	}

	public View setContentView(Context context, int layoutId) { 
		// Inflating with a null parent means the layout root's own layout_ parameters are not
		// applied.
		View popView = LayoutInflater.from(context).inflate(layoutId, null); 
		setContentView(popView);
		return popView;
	}

}
