// Stands in for xUtils 2's RequestParams; only the body entity is sent, form parameters are kept unsent.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class RequestParams {
	private final Map<String, Object> bodyParams = new LinkedHashMap<String, Object>();
	private HttpEntity bodyEntity;

	public void addBodyParameter(String name, String value) {
		bodyParams.put(name, value);
	}

	/**
	 * mimeType is ignored in this stub; xUtils keeps it as the file part's content type.
	 */
	public void addBodyParameter(String name, File file, String mimeType) {
		bodyParams.put(name, file);
	}

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public HttpEntity getBodyEntity() {
		return bodyEntity;
	}
}
