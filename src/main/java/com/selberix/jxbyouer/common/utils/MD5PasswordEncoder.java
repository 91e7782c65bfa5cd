/*
 * Computes MD5 hex digests of strings in four shapes: the full 32 characters in lower or upper
 * case, or the middle 16 characters (positions 8 to 23) in either case. Every shape is built from
 * parseStrToMd5L32. If the MD5 algorithm is unavailable, that method reports the error to
 * analytics and returns null, and every other method then returns null too. An instance fixes one
 * shape through its format string: encode gives upper-case 16 only for "MD5U" in any letter case,
 * and lower-case 16 otherwise.
 */
package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.common.GlobalContext;
import com.umeng.analytics.MobclickAgent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 实现MD5加密
 */
public class MD5PasswordEncoder {

	private String format;// 加密格式

	public MD5PasswordEncoder(String format) {
		this.format = format;
	}

	public static void main(String[] args) {
		System.out.println(MD5PasswordEncoder.parseStrToMd5U16("13800000000"));
		System.out.println(MD5PasswordEncoder.parseStrToMd5L16("13800000000"));
	}

	public String encode(String rawPassword) {
		if (format.equalsIgnoreCase("MD5U")) {
			return parseStrToMd5U16(rawPassword);
		}
		return parseStrToMd5L16(rawPassword);
	}
	
	
	/**
	 * 字符串转换成16位md5code小写
	 */
	public static String parseStrToMd5L16(String inStr) {
		String md5 = parseStrToMd5L32(inStr);
		if (md5 == null) {
			return null;
		}
		// Keeps hex characters 8 to 23, which are digest bytes 4 to 11 out of 16.
		return md5.substring(8, 24);
	}

	/**
	 * 字符串转换成32位md5code小写
	 */
	public static String parseStrToMd5L32(String inStr) {
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			MobclickAgent.reportError(GlobalContext.getInstance(), e);
			e.printStackTrace();
			return null;
		}
		// getBytes() uses the platform default charset, so non-ASCII input hashes to bytes that
		// depend on that charset.
		byte[] byteArray = inStr.getBytes();
		byte[] md5Bytes = md5.digest(byteArray);
		StringBuffer hexValue = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; i++) {
			// Masking turns a negative byte such as -1 into 255 ("ff") instead of a sign-extended
			// negative int.
			int val = ((int) md5Bytes[i]) & 0xff;
			// Pads single-digit values, such as 10 to "0a", so every byte gives two characters and
			// the result is always 32 long.
			if (val < 16) {
				hexValue.append("0");
			}
			hexValue.append(Integer.toHexString(val));
		}// end for
		return hexValue.toString();
	}

	/**
	 * 字符串转换成16位md5code小写
	 */
	public static String parseStrToMd5M16(String inStr) {
		String md5 = parseStrToMd5L32(inStr);
		if (md5 == null) {
			return null;
		}
		// The 32-character digest is already lower case, so this returns the same string as
		// parseStrToMd5L16.
		return md5.toLowerCase().substring(8, 24);
	}

	/**
	 * 字符串转换成16位md5code大写
	 */
	public static String parseStrToMd5U16(String inStr) {
		String md5 = parseStrToMd5L32(inStr);
		if (md5 == null) {
			return null;
		}
		return md5.toUpperCase().substring(8, 24);
	}

	/**
	 * 字符串转换成32位md5code大写
	 */
	public static String parseStrToMd5U32(String inStr) {
		String md5 = parseStrToMd5L32(inStr);
		if (md5 == null) {
			return null;
		}
		return md5.toUpperCase();
	}

}
