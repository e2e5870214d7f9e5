// Stands in for the talvatia payment SDK's gateway settings; only the release flag is kept.
package com.talvatia.pay.http;

public class HttpConfig {
	private static final HttpConfig INSTANCE = new HttpConfig();
	private boolean release = true;

	public static HttpConfig getInstance() {
		return INSTANCE;
	}

	public void setRelease(boolean release) {
		this.release = release;
	}
}
