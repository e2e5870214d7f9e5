package com.cn.dd.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts passwords before they are posted: DES/ECB/PKCS5Padding with KEY, Base64 (NO_WRAP) text.
 */
public class DesUtil {

	private static final byte[] KEY = "ddlc2016".getBytes();

	public static String enString(String plain) {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "DES"));
			// A null plain ends in RuntimeException. The UTF-8 bytes are padded to 8-byte blocks,
			// so an 8-byte password gives 16 bytes, which is 24 Base64 characters.
			return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
