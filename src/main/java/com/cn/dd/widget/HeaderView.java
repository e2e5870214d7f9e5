/*
 * The constructor builds the three children and reads android:text and android:hint directly from
 * the raw attribute set, resolving string resource references. Tapping the back area finishes the
 * hosting Activity only while the back label is visible. The getters expose the children so
 * screens can relabel them, show the right text or replace their click handlers.
 */
package com.cn.dd.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.dd.R;

/**
 * Title bar built in code: back area on the left, title from android:text in the centre, right
 * text from android:hint (hidden when absent).
 */
public class HeaderView extends LinearLayout {
	/**
	 * Android's attribute namespace, used to look up android:text and android:hint in the XML
	 * attributes.
	 */
	private static final String NS = "http://schemas.android.com/apk/res/android";

	private LinearLayout lly;
	private TextView btnBack;
	private TextView htext;
	private TextView rtext;

	public HeaderView(Context context) {
		this(context, null);
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.font_link));
		// side is 64dp in pixels, the minimum width of both the back area and the right text, so
		// the weighted title sits between two equal minimum widths.
		int side = dp(64);

		lly = new LinearLayout(context);
		lly.setGravity(Gravity.CENTER_VERTICAL);
		lly.setMinimumWidth(side);
		btnBack = text("返回", 15);
		lly.addView(btnBack);
		lly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checking visibility means a screen that hides the back label also turns off
				// going back. The instanceof check skips finishing when the view's context is not
				// an Activity itself, such as a wrapped context.
				if (btnBack.getVisibility() == View.VISIBLE && getContext() instanceof Activity) {
					((Activity) getContext()).finish();
				}
			}
		});
		addView(lly, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

		htext = text(attr(attrs, "text"), 18);
		htext.setGravity(Gravity.CENTER);
		htext.setSingleLine(true);
		// Width 0 with weight 1 makes the title take whatever width the back area and right text
		// leave.
		addView(htext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		String hint = attr(attrs, "hint");
		rtext = text(hint, 15);
		rtext.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		rtext.setMinWidth(side);
		// INVISIBLE rather than GONE keeps the right slot's width, so the title stays in the same
		// place whether or not the right text shows.
		rtext.setVisibility(TextUtils.isEmpty(hint) ? View.INVISIBLE : View.VISIBLE);
		addView(rtext, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	private String attr(AttributeSet attrs, String name) {
		if (attrs == null) {
			return null;
		}
		// A reference such as @string/x gives a non-zero resource id, which is resolved through
		// the context. A literal value gives 0 and is read as plain text.
		int res = attrs.getAttributeResourceValue(NS, name, 0);
		return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(NS, name);
	}

	private TextView text(String s, int sp) {
		TextView tv = new TextView(getContext());
		tv.setText(s);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
		tv.setPadding(dp(12), dp(12), dp(12), dp(12));
		return tv;
	}

	private int dp(int v) {
		// Same nearest-pixel rounding as UiUtils.dip2px; for example, 12dp at density 1.5 gives
		// 18.
		return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setHtext(String text) {
		htext.setText(text);
	}

	public LinearLayout getLLy() {
		return lly;
	}

	public TextView getBtnBack() {
		return btnBack;
	}

	public TextView getRtext() {
		return rtext;
	}
}
