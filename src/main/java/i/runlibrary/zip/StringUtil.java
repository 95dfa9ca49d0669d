package i.runlibrary.zip;

import java.util.regex.Pattern;

public final class StringUtil {

	/**
	 * Splits s at each separator; empty parts are kept.
	 */
	public static String[] split(String s, char separator) {
		// quote makes separators such as '.' or '|' literal. The limit -1 keeps trailing empties:
		// "a,,b," gives 4 parts.
		return s.split(Pattern.quote(String.valueOf(separator)), -1);
	}
}
