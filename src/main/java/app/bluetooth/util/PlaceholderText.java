/*
 * Supplies fixed sample strings whose measurements let IntrinsicsCache derive the height of one
 * line and of each added line.
 */
package app.bluetooth.util;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderText {
	public static final String singleLine;
	public static final String doubleLine;

	// Ten "H" characters, used to measure one and two line heights
	static {
		String text = "";
		int length = "H".length();
		if (length != 0) {
			if (length != 1) {
				StringBuilder builder = new StringBuilder("H".length() * 10);
				K6.d_2 iterator = new K6.e_2(1, 10, 1).iterator();
				while (iterator.m) {
					iterator.a();
					builder.append((CharSequence) "H");
				}
				text = builder.toString();
				Intrinsics.checkNotNull(text);
			} else {
				// Since "H" has length 1, this char-array branch is the one that runs.
				char ch = "H".charAt(0);
				char[] chars = new char[10];
				for (int i = 0; i < 10; i++) {
					chars[i] = ch;
				}
				text = new String(chars);
			}
		}
		singleLine = text;
		// Two copies joined by a newline give the two-line sample.
		doubleLine = singleLine + "\n" + singleLine;
	}
}
