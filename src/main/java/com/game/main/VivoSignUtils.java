/*
 * Computes a lowercase-hex MD5 signature over request parameters and a secret key, hashing the key
 * on its own first.
 */
package com.game.main;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class VivoSignUtils {
	public static String getVivoSign(Map<String, String> params, String key) {
		StringJoiner j = new StringJoiner("&");
		// TreeMap sorts by key, so {b=2, a=1} is signed as a=1&b=2; empty values and the signature
		// fields themselves are dropped.
		new TreeMap<>(params).forEach((k, v) -> {
			if (v != null && !v.isEmpty() && !k.equals("signature") && !k.equals("signMethod"))
				j.add(k + "=" + v);
		});
		return md5(j + "&" + md5(key));
	}

	private static String md5(String s) {
		try {
			// %032x restores leading zero digits that BigInteger drops, keeping every digest 32
			// characters.
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
