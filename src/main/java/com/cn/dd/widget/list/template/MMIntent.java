/*
 * Names and reads the Intent extras that DefaultXListAcitity uses to pass its launch settings: the
 * URL, the factory and fragment class names, and the two integer keys into its static handoff
 * maps. Each setter and its getter share one key constant, so the launching and receiving sides
 * agree.
 */
package com.cn.dd.widget.list.template;

import android.content.Intent;

public class MMIntent {
	public static final String FIELD_CONTENT_URL = "url";
	public static final String FIELD_COLLECTION_INDEX = "collectionidx";
	public static final String FIELD_NETREQPARA_INDEX = "netreqparaidx";
	public static final String FIELD_FRAGMENT_CLASS = "fragmentclass";
	public static final String FIELD_CONENT_FACTORY_CLASS = "confactclass";
	public static void setCollectionIndex(Intent intent, int ix){
		intent.putExtra(FIELD_COLLECTION_INDEX, ix);
	}
	/**
	 * After removal, getCollectionIndex returns the caller's default, so the same key is not
	 * looked up again.
	 */
	public static void removeCollectionIndex(Intent intent){
		intent.removeExtra(FIELD_COLLECTION_INDEX);
	}
	/**
	 * Callers pass -1 so that a missing extra is told apart from a real key, which starts at 1.
	 */
	public static int getCollectionIndex(Intent intent, int defVal){
		return intent.getIntExtra(FIELD_COLLECTION_INDEX, defVal);
	}

	public static void setNetReqParaIndex(Intent intent, int ix){
		intent.putExtra(FIELD_NETREQPARA_INDEX, ix);
	}
	/**
	 * Same handoff rule as the collection key: after removal, reads return the default.
	 */
	public static void removeNetReqParaIndex(Intent intent){
		intent.removeExtra(FIELD_NETREQPARA_INDEX);
	}
	public static int getNetReqParaIndex(Intent intent, int defVal){
		return intent.getIntExtra(FIELD_NETREQPARA_INDEX, defVal);
	}

	public static void setContentUrl(Intent intent, String aURL){
		intent.putExtra(FIELD_CONTENT_URL, aURL);
	}
	/**
	 * Returns null when the launch set no URL, since setContentUrl is skipped for an empty one.
	 */
	public static String getContentUrl(Intent intent){
		return intent.getStringExtra(FIELD_CONTENT_URL);
	}

	public static void setContentFactoryClass(Intent intent, String aClassName){
		intent.putExtra(FIELD_CONENT_FACTORY_CLASS, aClassName);
	}
	public static String getContentFactoryClass(Intent intent){
		return intent.getStringExtra(FIELD_CONENT_FACTORY_CLASS);
	}

	public static void setFragmentClass(Intent intent, String aClassName){
		intent.putExtra(FIELD_FRAGMENT_CLASS, aClassName);
	}
	public static String getFragmentClass(Intent intent){
		return intent.getStringExtra(FIELD_FRAGMENT_CLASS);
	}
}
