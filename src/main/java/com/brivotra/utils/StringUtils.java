package com.brivotra.utils;

import java.util.List;

public class StringUtils {

	/** True for null or "". */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** True when the list holds nothing: null or empty. */
	public static boolean isList(List<?> list) {
		return list == null || list.isEmpty();
	}
}
