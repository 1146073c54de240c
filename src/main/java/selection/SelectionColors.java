/*
 * Pair of colors, one for the handle and one for the background, each stored as a long. Equality,
 * hashing and text output are built on helpers from d0.q_2 and D.p_2.
 */
package selection;

import D.p_2;

import d0.q_2;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Each color is compared with q_2.c rather than ==, the handle first and the background
        // second.
        if (!q_2.c(this.handleColor, selectionColors.handleColor)) {
            return false;
        }
        if (!q_2.c(this.backgroundColor, selectionColors.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Static read that makes sure the color class is initialized.
        int colorState = q_2.g;
        // The hash is 31 times the handle's hash plus the background's hash. Because of this
        // weighting, swapping the two colors usually gives a different hash.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        // p_2.h takes the handle color, the builder and the next separator. The background is then
        // added through q_2.i and the closing parenthesis.
        p_2.h(this.handleColor, builder, ", selectionBackgroundColor=");
        builder.append(q_2.i(this.backgroundColor));
        builder.append(')');
        return builder.toString();
    }
}
