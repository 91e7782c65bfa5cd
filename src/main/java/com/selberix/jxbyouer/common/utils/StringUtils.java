package com.selberix.jxbyouer.common.utils;

import java.util.regex.Pattern;

/**
 * Checks on text the user types or the server returns.
 */
public class StringUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a network digit from 3 to 9.
     */
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isMobileNumber(String mobile) {
        return mobile != null && MOBILE_NUMBER.matcher(mobile).matches();
    }
}
