/*
 * Immutable text-field state that pairs z0.b_2 text with a selection range and an optional
 * composition range. Both ranges are clamped to the text's bounds when the value is built. Each
 * range is a long with the start in its high 32 bits and the end in its low 32 bits. equals and
 * hashCode use all three fields, so values with the same text and ranges compare equal.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TextFieldValue {
    public final z0.v_2 composition;
    public final long selection;
    public final z0.b_2 text;

    static {
        // Static read that makes sure U.k_2 is initialized.
        L1.h_2 shared = U.k_2.a_5;
    }

    public TextFieldValue(z0.b_2 annotatedString, long range, z0.v_2 compositionRange) {
        z0.v_2 clampedComposition;
        this.text = annotatedString;
        String raw = annotatedString.k;
        int length = raw.length();
        int rangeState = z0.v_2.c;
        // The start comes from the high 32 bits and the end from the low 32 bits, and each is
        // clamped to 0..length of the raw string. Clamping does not reorder them, so a reversed
        // range stays reversed.
        int start = (int) (range >> 32);
        int clampedStart = RangesKt.coerceIn(start, 0, length);
        int end = (int) (range & 0xFFFFFFFFL);
        int clampedEnd = RangesKt.coerceIn(end, 0, length);
        // The original long is kept unless a bound moved. With text "hello" (length 5), a range
        // with start 2 and end 9 has its end clamped to 5, and r6.n_2.a rebuilds it from 2 and 5.
        this.selection = (clampedStart == start && clampedEnd == end) ? range : r6.n_2.a(clampedStart, clampedEnd);
        // A null composition stays null; any other composition is clamped the same way and wrapped
        // in a new z0.v_2.
        if (compositionRange != null) {
            int compositionLength = raw.length();
            long packed = compositionRange.a;
            int compositionStart = (int) (packed >> 32);
            int clampedCompositionStart = RangesKt.coerceIn(compositionStart, 0, compositionLength);
            int compositionEnd = (int) (packed & 0xFFFFFFFFL);
            int clampedCompositionEnd = RangesKt.coerceIn(compositionEnd, 0, compositionLength);
            clampedComposition = new z0.v_2((clampedCompositionStart == compositionStart && clampedCompositionEnd == compositionEnd) ? packed : r6.n_2.a(clampedCompositionStart, clampedCompositionEnd));
        } else {
            clampedComposition = null;
        }
        this.composition = clampedComposition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        int rangeState = z0.v_2.c;
        return this.selection == textFieldValue.selection && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int rangeState = z0.v_2.c;
        int combinedHash = D.p_2.d(hashCode, 31, this.selection);
        z0.v_2 range = this.composition;
        // The composition adds the hash of its packed long, or 0 when it is absent.
        return combinedHash + (range != null ? Long.hashCode(range.a) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + z0.v_2.a(this.selection) + ", composition=" + this.composition + ')';
    }
}
