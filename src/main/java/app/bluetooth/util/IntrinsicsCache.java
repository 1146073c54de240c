/*
 * Estimates text height for a given line count from two cached measurements per style.
 * measureConstrained measures the one- and two-line PlaceholderText samples on first use, keeps
 * the single-line result and the increment per added line, and builds a constraints value from
 * them. Companion.obtain reuses the caller's instance, then the static cachedInstance, when
 * direction, style, density value and resolver all match; otherwise a new instance replaces
 * cachedInstance.
 */
package app.bluetooth.util;

import kotlin.jvm.internal.Intrinsics;

import z0.w_2;

public final class IntrinsicsCache {
	public static IntrinsicsCache cachedInstance;
	public final L0.m_2 layoutDirection;
	public final w_2 textStyle;
	public final L0.c_2 density;
	public final E0.j_2.a_2 fontFamilyResolver;
	public final w_2 paragraphIntrinsics;
	public float minIntrinsicWidth;
	public float maxIntrinsicWidth;

	public IntrinsicsCache(L0.m_2 layoutDirection, w_2 textStyle, L0.c_2 density,
			E0.j_2.a_2 fontFamilyResolver) {
		this.layoutDirection = layoutDirection;
		this.textStyle = textStyle;
		this.density = density;
		this.fontFamilyResolver = fontFamilyResolver;
		paragraphIntrinsics = k1.g_2.o(textStyle, layoutDirection);
		minIntrinsicWidth = Float.NaN;
		maxIntrinsicWidth = Float.NaN;
	}

	public final long measureConstrained(int maxLines, long constraints) {
		// Despite their names, maxIntrinsicWidth holds the one-line measurement and
		// minIntrinsicWidth the extra for each further line; NaN in either, as set by the
		// constructor, makes both be measured again.
		float horizontal = this.maxIntrinsicWidth;
		float vertical = this.minIntrinsicWidth;
		boolean naN = Float.isNaN(horizontal);
		int height = 0;
		if (naN || Float.isNaN(vertical)) {
			String singleLine = PlaceholderText.singleLine;
			long unbounded = L0.b_2.b(0, 0, 15);
			E0.j_2.a_2 resolver = this.fontFamilyResolver;
			horizontal = z0.k_2.a(singleLine, paragraphIntrinsics, unbounded, density, resolver, 1).a();
			String doubleLine = PlaceholderText.doubleLine;
			long unboundedTwo = L0.b_2.b(0, 0, 15);
			E0.j_2.a_2 resolverTwo = this.fontFamilyResolver;
			// Subtracting the one-line result leaves the increment per line: 20 for one line and
			// 44 for two gives 24.
			vertical = z0.k_2.a(doubleLine, paragraphIntrinsics, unboundedTwo, density, resolverTwo, 2).a() - horizontal;
			this.maxIntrinsicWidth = horizontal;
			this.minIntrinsicWidth = vertical;
		}
		if (maxLines != 1) {
			// For maxLines 3 with those figures, 24 * 2 + 20 = 68; a negative result leaves height
			// at 0, and the value is then capped at L0.a_2.g(constraints).
			int rounded = H6.a_2.a(vertical * (maxLines - 1) + horizontal);
			if (rounded >= 0) {
				height = rounded;
			}
			int limit = L0.a_2.g(constraints);
			if (height > limit) {
				height = limit;
			}
		} else {
			height = L0.a_2.i(constraints);
		}
		int maxHeight = L0.a_2.g(constraints);
		return L0.b_2.a(L0.a_2.j(constraints), L0.a_2.h(constraints), height, maxHeight);
	}

	public static final class Companion {
		/**
		 * Obtain [IntrinsicsCache].
		 *
		 * If [oldCache] is valid for [textStyle] and [density], returns [oldCache].
		 *
		 * Otherwise a cached internal [IntrinsicsCache] will be returned if valid, or a new one
		 * will be constructed.
		 */
		public static IntrinsicsCache obtain(IntrinsicsCache oldCache, L0.m_2 layoutDirection, w_2 textStyle,
				L0.c_2 density, E0.j_2.a_2 fontFamilyResolver) {
			// Density matches by its getDensity() value, so a different object with an equal value
			// still hits; direction and resolver must be the same references.
			if (oldCache != null && layoutDirection == oldCache.layoutDirection
					&& Intrinsics.areEqual(textStyle, oldCache.textStyle)
					&& density.getDensity() == oldCache.density.getDensity()
					&& fontFamilyResolver == oldCache.fontFamilyResolver) {
				return oldCache;
			}
			IntrinsicsCache cached = IntrinsicsCache.cachedInstance;
			if (cached != null && layoutDirection == cached.layoutDirection
					&& Intrinsics.areEqual(textStyle, cached.textStyle)
					&& density.getDensity() == cached.density.getDensity()
					&& fontFamilyResolver == cached.fontFamilyResolver) {
				return cached;
			}
			return IntrinsicsCache.cachedInstance = new IntrinsicsCache(layoutDirection,
					k1.g_2.o(textStyle, layoutDirection), density, fontFamilyResolver);
		}
	}
}
