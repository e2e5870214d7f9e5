/*
 * Prepares orders for a payment provider. values flattens a bean through fastjson into a
 * key-sorted map of its non-empty properties. toJSONString and sortParam both build their output
 * from that map, so the sent JSON and the signed text list the same fields in the same order, and
 * sortParam also drops the keys in UNSIGNED. string2JSON parses reply text with org.json, and
 * showDialog shows a titled message with one confirm button.
 */
package com.cn.dd.auth.rechare;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Order serialisation, signing text and result dialog for the second payment provider.
 */
public class BaseHelper {
	/** Keys that take no part in the signature. */
	private static final List<String> UNSIGNED = Arrays.asList("id_no", "acct_name", "flag_modify",
			"user_id", "sign");

	/**
	 * TreeMap sorts keys in String order, which the signed text depends on; a null or empty value
	 * is skipped, so an unset field is absent rather than empty.
	 */
	private static TreeMap<String, String> values(Object obj) {
		TreeMap<String, String> map = new TreeMap<String, String>();
		for (Map.Entry<String, Object> e : ((JSONObject) JSON.toJSON(obj)).entrySet()) {
			String value = e.getValue() == null ? null : e.getValue().toString();
			if (!TextUtils.isEmpty(value)) {
				map.put(e.getKey(), value);
			}
		}
		return map;
	}

	public static String toJSONString(Object obj) {
		return JSON.toJSONString(values(obj));
	}

	public static String sortParam(Object obj) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : values(obj).entrySet()) {
			if (!UNSIGNED.contains(e.getKey())) {
				// Example: money_order=10, no_order=A1 and sign=x give
				// "money_order=10&no_order=A1", and the ampersand is added only after the first
				// pair.
				sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
			}
		}
		return sb.toString();
	}

	public static org.json.JSONObject string2JSON(String str) {
		try {
			return new org.json.JSONObject(str);
		} catch (Exception e) {
			// Unparsable or null text gives an empty object instead of an exception, so callers
			// just find the keys missing.
			return new org.json.JSONObject();
		}
	}

	public static void showDialog(Activity context, String title, String message, int icon) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(icon)
				.setPositiveButton("确定", null).show();
	}
}
