package com.cn.dd.fire;

import android.widget.TextView;

/**
 * Loads the current text of a view when the rule is tested (e.g. EqualsTo another field).
 */
public class TextViewLoader extends TextLazyLoader {

	private final TextView view;

	public TextViewLoader(TextView view) {
		this.view = view;
	}

	@Override
	public String loadString() {
		// The text is read each time this is called, not when the loader is made.
		return view.getText().toString();
	}
}
