package com.cn.dd.fire;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cn.dd.fire.testers.AbstractTester;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Form validation: add rules per field, then test(). Fields are tested in the order first added,
 * each field's Required rules first; an empty field without a Required rule passes. The first
 * failure is shown on its field through MessageDisplay and ends the test.
 */
public class FireEye {

	private static final String TAG = "FireEye";

	/**
	 * One display is shared by all instances. show moves focus to the failing field so the user
	 * lands on it.
	 */
	private static final MessageDisplay DISPLAY = new MessageDisplay() {
		@Override
		public void show(TextView view, String message) {
			view.setError(message);
			view.requestFocus();
		}

		@Override
		public void dismiss(TextView view) {
			view.setError(null);
		}
	};

	/**
	 * LinkedHashMap keeps fields in first-added order. That order decides which failure is
	 * reported when several fields are wrong.
	 */
	private final Map<TextView, List<Rule>> fields = new LinkedHashMap<TextView, List<Rule>>();

	public FireEye(Context context) {
	}

	public FireEye add(TextView view, StaticPattern... patterns) {
		for (StaticPattern p : patterns)
			rules(view).add(new Rule(p == StaticPattern.Required, p.message, p.tester, null, null, null, 0, 0));
		return this;
	}

	public FireEye add(TextView view, ValuePattern... patterns) {
		for (ValuePattern p : patterns)
			rules(view).add(new Rule(p == ValuePattern.Required, p.message, null, p, p.value, p.loader, p.first, p.second));
		return this;
	}

	public Result test() {
		// Clear every earlier error first, so only the new failure stays shown.
		for (TextView view : fields.keySet())
			DISPLAY.dismiss(view);
		for (Map.Entry<TextView, List<Rule>> field : fields.entrySet()) {
			TextView view = field.getKey();
			String text = view.getText().toString();
			boolean required = false;
			for (Rule r : field.getValue())
				required |= r.required;
			// Example: a blank optional field with only a length rule passes without running it.
			if (!required && TextUtils.isEmpty(text))
				continue;
			// Pass 0 runs Required rules and pass 1 the rest, so an empty required field reports
			// the required message, not a format message.
			for (int pass = 0; pass < 2; pass++) {
				for (Rule r : field.getValue()) {
					if (r.required != (pass == 0))
						continue;
					String message = r.test(text);
					if (message != null) {
						FireEyeEnv.log(TAG, "failed: " + view + " " + message);
						DISPLAY.show(view, message);
						// Stop at the first failure. Fields after it are not tested and show no
						// error.
						return new Result(false, message);
					}
				}
			}
		}
		FireEyeEnv.log(TAG, "passed");
		return new Result(true, null);
	}

	private List<Rule> rules(TextView view) {
		List<Rule> list = fields.get(view);
		if (list == null) {
			list = new ArrayList<Rule>();
			fields.put(view, list);
		}
		return list;
	}

	/** One rule as it was when added: a static tester, or a value pattern with its copied settings. */
	private static final class Rule {
		final boolean required;
		final String message;
		final AbstractTester tester;
		final ValuePattern pattern;
		final Object value;
		final LazyLoader loader;
		final long first, second;

		Rule(boolean required, String message, AbstractTester tester, ValuePattern pattern, Object value,
				LazyLoader loader, long first, long second) {
			this.required = required;
			this.message = message;
			this.tester = tester;
			this.pattern = pattern;
			this.value = value;
			this.loader = loader;
			this.first = first;
			this.second = second;
		}

		/** Returns null when text passes, else the message to show. */
		String test(String text) {
			// A static rule shows its fixed message with no substitution.
			if (pattern == null)
				return tester.performTest(text) ? null : message;
			// The loader is asked on each test, so a changed value takes effect without adding the
			// rule again.
			Object v = loader == null ? value : load(loader);
			AbstractTester t = pattern.newTester(v, first, second);
			if (t.performTest(text))
				return null;
			FireEyeEnv.verbose(TAG, t.getName() + ": " + t.getExceptionMessage());
			// Example: "between %1$s and %2$s" with no value, first 6 and second 12 reads "between
			// 6 and 12".
			return message.replace("%1$s", String.valueOf(v != null ? v : first)).replace("%2$s", String.valueOf(second));
		}

		private static Object load(LazyLoader loader) {
			// Tried in the order long, double, string; the first non-null result wins.
			Long l = loader.loadInt();
			if (l != null)
				return l;
			Double d = loader.loadFloat();
			return d != null ? d : loader.loadString();
		}
	}
}
