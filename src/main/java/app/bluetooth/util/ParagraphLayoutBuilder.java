/*
 * Lays out a plain String as one paragraph, caching intrinsics per layout direction and the last
 * width-to-height answer, in the same pattern as MultiParagraphLayoutBuilder but without
 * placeholders. A density must be set through updateDensity before resolveIntrinsics or
 * createParagraph runs, and a later change of density resets every cached value.
 */
package app.bluetooth.util;

import D.s_2;

import E.a_2;

import G1.L_2;

import kotlin.jvm.internal.Intrinsics;

import s6.t_2;

import z0.w_2;

public final class ParagraphLayoutBuilder {
	public L0.c_2 density;
	public z0.a_2 paragraph;
	public boolean needsLayout;
	public IntrinsicsCache intrinsics;
	public z0.j_2 paragraphIntrinsics;
	public L0.m_2 layoutDirection;
	public String text;
	public w_2 textStyle;
	public E0.j_2.a_2 fontFamilyResolver;
	public int maxLines;
	public boolean softWrap;
	public int overflow;
	public int ellipsisMode;
	public long cachedSize;
	public long minIntrinsicSize;
	public long cachedConstraints;
	public int lastWidth;
	public int lastHeight;

	public ParagraphLayoutBuilder(String text, w_2 textStyle, E0.j_2.a_2 fontFamilyResolver, int maxLines,
			boolean softWrap, int overflow, int ellipsisMode) {
		this.text = text;
		this.textStyle = textStyle;
		this.fontFamilyResolver = fontFamilyResolver;
		this.maxLines = maxLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.ellipsisMode = ellipsisMode;
		cachedSize = a_2.a;
		minIntrinsicSize = L_2.a(0, 0);
		cachedConstraints = L0.a_2.a_3.c(0, 0);
		lastWidth = -1;
		lastHeight = -1;
	}

	public final int heightFor(int finalWidth, L0.m_2 layoutDirection) {
		int lastWidth = this.lastWidth;
		int lastHeight = this.lastHeight;
		if (finalWidth == lastWidth && lastWidth != -1) {
			return lastHeight;
		}
		int height = s_2.a(createParagraph(L0.b_2.a(0, finalWidth, 0, Integer.MAX_VALUE), layoutDirection).a());
		this.lastWidth = finalWidth;
		this.lastHeight = height;
		return height;
	}

	public final z0.a_2 createParagraph(long constraints, L0.m_2 layoutDirection) {
		z0.j_2 paragraphIntrinsics = resolveIntrinsics(layoutDirection);
		long constrainedConstraints = TextConstraintsKt.computeConstraints(constraints, this.softWrap, this.maxLines,
				paragraphIntrinsics.c());
		boolean softWrap = this.softWrap;
		int maxLines = this.maxLines;
		int overflow = this.overflow;
		// A single line only when softWrap is off and W3.b_2.q(maxLines, 2) holds; otherwise
		// overflow with a floor of 1.
		int lineCount = !softWrap && W3.b_2.q(maxLines, 2) ? 1 : overflow < 1 ? 1 : overflow;
		boolean ellipsis = W3.b_2.q(this.maxLines, 2);
		// The cast holds for values that resolveIntrinsics creates, since it always builds an
		// H0.c_2; any other value placed in the public field would throw a ClassCastException
		// here.
		return new z0.a_2((H0.c_2) paragraphIntrinsics, lineCount, ellipsis, constrainedConstraints);
	}

	public final void updateDensity(L0.c_2 density) {
		L0.c_2 previous = this.density;
		long packed;
		if (density != null) {
			int marker = a_2.b;
			packed = a_2.a(density.getDensity(), density.s());
		} else {
			packed = a_2.a;
		}
		if (previous == null) {
			this.density = density;
			cachedSize = packed;
			return;
		}
		if (density == null || cachedSize != packed) {
			this.density = density;
			cachedSize = packed;
			paragraph = null;
			paragraphIntrinsics = null;
			// Unlike the multi-paragraph builder, this reset also clears the stored direction, the
			// constraints, the minimum size and needsLayout.
			layoutDirection = null;
			lastWidth = -1;
			lastHeight = -1;
			cachedConstraints = L0.a_2.a_3.c(0, 0);
			minIntrinsicSize = L_2.a(0, 0);
			needsLayout = false;
		}
	}

	public final z0.j_2 resolveIntrinsics(L0.m_2 layoutDirection) {
		z0.j_2 current = this.paragraphIntrinsics;
		// Rebuilt when absent, when the direction changed, or when current.b() is true.
		if (current == null || layoutDirection != this.layoutDirection || current.b()) {
			this.layoutDirection = layoutDirection;
			String text = this.text;
			w_2 style = k1.g_2.o(textStyle, layoutDirection);
			L0.c_2 density = this.density;
			Intrinsics.checkNotNull(density);
			E0.j_2.a_2 resolver = fontFamilyResolver;
			t_2 spanStyles;
			// Span styles and placeholders both receive the same t_2.k value.
			t_2 placeholders = spanStyles = t_2.k;
			current = new H0.c_2(text, style, spanStyles, placeholders, resolver, density);
		}
		this.paragraphIntrinsics = current;
		return current;
	}
}
