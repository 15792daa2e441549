package com.Tools.UtilTool;

import java.util.regex.Pattern;

public class Util {
	// 11 digits: 1, a mainland carrier's second and third digit, then 8 more.
	private static final Pattern PHONE_STRICT = Pattern
			.compile("^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

	public static boolean checkPhoneNumStrict(String phone) {
		return phone != null && PHONE_STRICT.matcher(phone).matches();
	}
}
