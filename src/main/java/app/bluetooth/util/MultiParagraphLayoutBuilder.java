/*
 * Builds and caches layouts for annotated text with placeholders. updateDensity must supply a
 * non-null density before resolveIntrinsics runs, since that method requires one;
 * resolveIntrinsics keeps one z0.f_2 per layout direction, createLayout wraps it with adjusted
 * constraints into a z0.e_2, and createParagraphLayout packages such a layout with its input and
 * size into a u_2. heightFor memoizes the last width and height, and a density change clears all
 * of these caches.
 */
package app.bluetooth.util;

import D.s_2;

import E.a_2;

import G1.L_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import s6.t_2;

import z0.u_2;
import z0.w_2;

public final class MultiParagraphLayoutBuilder {
	public IntrinsicsCache intrinsics;
	public L0.c_2 density;
	public z0.f_2 paragraphIntrinsics;
	public L0.m_2 layoutDirection;
	public u_2 multiParagraph;
	public z0.b_2 text;
	public w_2 textStyle;
	public E0.j_2.a_2 fontFamilyResolver;
	public int minLines;
	public boolean softWrap;
	public int overflow;
	public int maxLines;
	public List<z0.b_2.b_3<z0.n_2>> placeholders;
	public long cachedSize;
	public int lastWidth;
	public int lastHeight;

	public MultiParagraphLayoutBuilder(z0.b_2 text, w_2 textStyle, E0.j_2.a_2 fontFamilyResolver, int minLines,
			boolean softWrap, int overflow, int maxLines, List placeholders) {
		this.text = text;
		this.textStyle = textStyle;
		this.fontFamilyResolver = fontFamilyResolver;
		this.minLines = minLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.maxLines = maxLines;
		this.placeholders = placeholders;
		cachedSize = a_2.a;
		// -1 means no height is memoized, so heightFor never treats a width of -1 as a hit.
		lastWidth = -1;
		lastHeight = -1;
	}

	public final int heightFor(int finalWidth, L0.m_2 layoutDirection) {
		int lastWidth = this.lastWidth;
		int lastHeight = this.lastHeight;
		if (finalWidth == lastWidth && lastWidth != -1) {
			return lastHeight;
		}
		int height = s_2.a(createLayout(L0.b_2.a(0, finalWidth, 0, Integer.MAX_VALUE), layoutDirection).e);
		this.lastWidth = finalWidth;
		this.lastHeight = height;
		return height;
	}

	public final z0.e_2 createLayout(long constraints, L0.m_2 layoutDirection) {
		z0.f_2 paragraphIntrinsics = resolveIntrinsics(layoutDirection);
		long constrainedConstraints = TextConstraintsKt.computeConstraints(constraints, this.softWrap, this.minLines,
				paragraphIntrinsics.c());
		boolean softWrap = this.softWrap;
		int minLines = this.minLines;
		int overflow = this.overflow;
		// The line count is 1 when softWrap is false and W3.b_2.q(minLines, 2) holds; otherwise it
		// is overflow with a floor of 1, so overflow 0 gives 1 and 5 gives 5.
		int lineCount = softWrap || !W3.b_2.q(minLines, 2) ? overflow < 1 ? 1 : overflow : 1;
		boolean ellipsis = W3.b_2.q(this.minLines, 2);
		return new z0.e_2(paragraphIntrinsics, constrainedConstraints, lineCount, ellipsis);
	}

	public final void updateDensity(L0.c_2 density) {
		L0.c_2 previous = this.density;
		long packed;
		if (density != null) {
			int marker = a_2.b;
			// The density value and s() are packed into one long, so a new density object with
			// equal values leaves the caches intact.
			packed = a_2.a(density.getDensity(), density.s());
		} else {
			packed = a_2.a;
		}
		// The first density is only recorded, because nothing has been cached yet.
		if (previous == null) {
			this.density = density;
			cachedSize = packed;
			return;
		}
		if (density == null || cachedSize != packed) {
			this.density = density;
			cachedSize = packed;
			paragraphIntrinsics = null;
			multiParagraph = null;
			lastHeight = -1;
			lastWidth = -1;
		}
	}

	public final z0.f_2 resolveIntrinsics(L0.m_2 layoutDirection) {
		z0.f_2 current = this.paragraphIntrinsics;
		// Intrinsics are rebuilt when none exist, when the direction differs from the stored one,
		// or when current.b() returns true.
		if (current == null || layoutDirection != this.layoutDirection || current.b()) {
			this.layoutDirection = layoutDirection;
			z0.b_2 text = this.text;
			w_2 style = k1.g_2.o(textStyle, layoutDirection);
			L0.c_2 density = this.density;
			Intrinsics.checkNotNull(density);
			E0.j_2.a_2 resolver = fontFamilyResolver;
			List<z0.b_2.b_3<z0.n_2>> placeholders = this.placeholders;
			List list = placeholders == null ? t_2.k : placeholders;
			current = new z0.f_2(text, style, list, density, resolver);
		}
		this.paragraphIntrinsics = current;
		return current;
	}

	public final u_2 createParagraphLayout(L0.m_2 layoutDirection, long constraints, z0.e_2 paragraphLayout) {
		// The width is the smaller of paragraphLayout.a.c() and paragraphLayout.d, the height
		// comes from paragraphLayout.e, and both pass through L0.b_2.c with the constraints.
		float maxIntrinsicWidth = Math.min(paragraphLayout.a.c(), paragraphLayout.d);
		z0.b_2 text = this.text;
		w_2 textStyle = this.textStyle;
		List<z0.b_2.b_3<z0.n_2>> placeholders = this.placeholders;
		List list = placeholders == null ? t_2.k : placeholders;
		int overflow = this.overflow;
		boolean softWrap = this.softWrap;
		int minLines = this.minLines;
		L0.c_2 density = this.density;
		Intrinsics.checkNotNull(density);
		E0.j_2.a_2 resolver = fontFamilyResolver;
		// The layout input takes textStyle as stored, not the direction-adjusted style that
		// resolveIntrinsics builds.
		z0.t_2 layoutInput = new z0.t_2(text, textStyle, list, overflow, softWrap, minLines, density, layoutDirection,
				resolver, constraints);
		long size = L0.b_2.c(constraints, L_2.a(s_2.a(maxIntrinsicWidth), s_2.a(paragraphLayout.e)));
		return new u_2(layoutInput, paragraphLayout, size);
	}
}
