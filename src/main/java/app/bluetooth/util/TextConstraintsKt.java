/*
 * Derives width-bounded constraints for text layout and clamps pixel sizes to caps that depend on
 * width.
 */
package app.bluetooth.util;

import D.s_2;

public final class TextConstraintsKt {
	public static final long computeConstraints(long constraints, boolean softWrap, int maxLines, float density) {
		int maxWidth;
		if (!softWrap && !W3.b_2.q(maxLines, 2) || !L0.a_2.d(constraints)) {
			maxWidth = Integer.MAX_VALUE;
		} else {
			maxWidth = L0.a_2.h(constraints);
		}
		return L0.b_2.b(
				L0.a_2.j(constraints) != maxWidth
						? K6.i_2.Y(s_2.a(density), L0.a_2.j(constraints), maxWidth)
						: maxWidth,
				L0.a_2.g(constraints), 5);
	}

	public static final long constraintsFromSize(int widthPx, int heightPx) {
		int width = Math.min(widthPx, 262142);
		// Height caps shrink as width grows: width 10000 with height 100000 yields height 65534,
		// and any width of 65535 or more caps height at 8190.
		return L0.a_2.a_3.c(width,
				width < 8191 ? Math.min(heightPx, 262142)
						: width < 32767 ? Math.min(heightPx, 65534)
								: width < 65535 ? Math.min(heightPx, 32766) : Math.min(heightPx, 8190));
	}
}
