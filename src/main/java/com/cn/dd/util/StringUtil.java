/*
 * Helpers for strings and Integer lists: hex formatting, changing the case of one character,
 * removing duplicates from a list, and masking characters with '*'. noReplace uses listSub to find
 * the positions not in its array and passes them to replace. main prints sample calls.
 */
package com.cn.dd.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class StringUtil {
	public static String toHexString(int[] array, int start, int end) {
		StringBuffer sb = new StringBuffer();
		for (int i = start; i < end; i++) {
			// Each int becomes eight uppercase hex digits followed by a space, so 255 gives
			// "000000FF ". end is exclusive.
			sb.append(String.format("%08X ", array[i]));
		}
		return sb.toString();
	}

	/**
	 * 字符串索引位置的字符转换大小写
	 * 
	 * @param str
	 *            字符串
	 * @param index
	 *            索引
	 * @param upper
	 *            大写 | 小写
	 * @return
	 */
	public static String charUpper(String str, int index, boolean upper) {
		String rst = "";
		if (upper) {
			// index must be in the range 0 to length-1. Otherwise substring throws
			// StringIndexOutOfBoundsException.
			rst = str.substring(0, index)
					+ str.substring(index, index + 1).toUpperCase()
					+ str.substring(index + 1);
		} else {
			rst = str.substring(0, index)
					+ str.substring(index, index + 1).toLowerCase()
					+ str.substring(index + 1);
		}
		return rst;
	}

	public static List unique(List list) {
		// LinkedHashSet drops later duplicates but keeps the order of first appearance. For
		// example, [b, a, b] becomes [b, a].
		return new ArrayList(new LinkedHashSet(list));
	}

	public static Integer[] listSub(int len, Integer[] array) {
		List<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < len; i++) {
			list.add(i);
		}
		for (int j = array.length - 1; j >= 0; j--) {
			// array[j] is an Integer, so List.remove(Object) removes the matching value, not the
			// element at that index. Values that are not in 0 to len-1 are simply not found.
			list.remove(array[j]);
		}
		return list.toArray(new Integer[list.size()]);
	}

	public static String noReplace(String content, Integer[] array) {
		// Masks every position except those in array. For example, "abc" with {0, 2} gives listSub
		// result [1], so the output is "a*c".
		Integer[] newArray = StringUtil.listSub(content.length(), array);
		return StringUtil.replace(content, newArray);
	}
	public static String replace(String content, Integer[] array) {
		for (int j = 0; j < array.length; j++) {
			int index = array[j];
			// Positions past the end are skipped. For example, "abc" with {0, 4} gives "*bc".
			if (index <= content.length() - 1) {
				content = content.substring(0, index) + "*"
						+ content.substring(index + 1);
			}
		}
		return content;
	}
	
	public static void main(String[] args) {
		System.out.println(StringUtil.noReplace("a", new Integer[] { 0 }));
		System.out.println(StringUtil.noReplace("ab", new Integer[] { 0 }));
		System.out.println(StringUtil.noReplace("abc", new Integer[] { 0 }));
		System.out.println(StringUtil.noReplace("ab", new Integer[] { 1 }));
		System.out.println(StringUtil.noReplace("ab", new Integer[] { 0, 1 }));
		System.out.println(StringUtil.noReplace("abc", new Integer[] { 0, 2 }));
		System.out.println(StringUtil
				.noReplace("abc", new Integer[] { 0, 4 }));
		System.out.println(StringUtil.noReplace("abcde", new Integer[] { 0, 4 }));
		System.out.println(StringUtil.replace("a", new Integer[] { 0 }));
		System.out.println(StringUtil.replace("ab", new Integer[] { 0 }));
		System.out.println(StringUtil.replace("abc", new Integer[] { 0 }));
		System.out.println(StringUtil.replace("ab", new Integer[] { 1 }));
		System.out.println(StringUtil.replace("ab", new Integer[] { 0, 1 }));
		System.out.println(StringUtil.replace("abc", new Integer[] { 0, 2 }));
		System.out.println(StringUtil.replace("abc", new Integer[] { 0, 4 }));
		System.out.println(StringUtil.replace("abcde", new Integer[] { 0, 4 }));

		int[] array = new int[10];
		for (int i = 0; i <= 9; i++) {
			array[i] = i;
		}
		System.out.println("toHexString:");
		System.out.println(StringUtil.toHexString(array, 0, 10));
		System.out.println("charUpper:");
		System.out.println(StringUtil.charUpper("abcdef", 0, true));
		System.out.println(StringUtil.charUpper("abcdef", 3, true));
		System.out.println(StringUtil.charUpper("abcdef", 5, true));
		System.out.println(StringUtil.charUpper("ABCDEF", 0, false));
		System.out.println(StringUtil.charUpper("ABCDEF", 3, false));
		System.out.println(StringUtil.charUpper("ABCDEF", 5, false));
		System.out.println(StringUtil.charUpper("ABCDEF", 10, false));
	}
}
