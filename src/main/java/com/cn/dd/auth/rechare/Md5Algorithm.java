package com.cn.dd.auth.rechare;

import java.security.MessageDigest;

/**
 * MD5 signature for the second payment provider: md5 of content + "&key=" + key, lowercase hex.
 */
public class Md5Algorithm {
	private static final Md5Algorithm INSTANCE = new Md5Algorithm();

	public static Md5Algorithm getInstance() {
		return INSTANCE;
	}

	public String sign(String content, String key) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					(content + "&key=" + key).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The mask and %02x keep leading zeros, so the 16 digest bytes always give 32
				// lowercase hex characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// MD5 and UTF-8 must exist on every Java platform, so this is not an expected path.
			throw new IllegalStateException(e);
		}
	}
}
