// Adapter: z0.b_2 is androidx.compose.ui.text.AnnotatedString (compose ui-text, final): holds the real string (k is its text). a_2 is
// its Builder with the fields that R8-inlined withStyle writes (k the text, l the span styles, o the style stack, a_3 MutableRange);
// c() builds the real string from them. b_3 is AnnotatedString.Range.
package z0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;

public final class b_2 implements K.j_2.Real {
    public final AnnotatedString real;
    public final String k;

    b_2(AnnotatedString real) {
        this.real = real;
        this.k = real.getText();
    }

    @SuppressWarnings("unchecked")
    public b_2(String text, List<?> spanStyles, List<?> paragraphStyles, Object unused) {
        this(new AnnotatedString(text, spanStyles == null ? new ArrayList<>() : (List) spanStyles,
                paragraphStyles == null ? new ArrayList<>() : (List) paragraphStyles));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    public static final class a_2 {
        public final StringBuilder k = new StringBuilder(16);
        public final ArrayList<a_3<?>> l = new ArrayList<>();
        public final ArrayList<a_3<?>> o = new ArrayList<>();

        /** append(text). */
        public void a(String text) {
            k.append(text);
        }

        /** pop(index): ends every style from index up at the current length. */
        public void b(int index) {
            if (index >= o.size()) {
                throw new IllegalStateException(index + " should be less than " + o.size());
            }
            while (o.size() - 1 >= index) {
                o.remove(o.size() - 1).c = k.length();
            }
        }

        /** toAnnotatedString(): the text with each span style over its range (an open one to the end). */
        public b_2 c() {
            AnnotatedString.Builder builder = new AnnotatedString.Builder(k.length());
            builder.append(k.toString());
            for (a_3<?> range : l) {
                builder.addStyle((SpanStyle) K.j_2.unwrap(range.a), range.b, range.c == Integer.MIN_VALUE ? k.length() : range.c);
            }
            return new b_2(builder.toAnnotatedString());
        }

        /** MutableRange(item, start, end, tag): a set bit of mask leaves end (4, open) and tag (8, "") at their defaults. */
        public static final class a_3<T> {
            public final T a;
            public final int b;
            public int c;
            public final String d;

            public a_3(T item, int start, int end, int mask) {
                this.a = item;
                this.b = start;
                this.c = (mask & 4) != 0 ? Integer.MIN_VALUE : end;
                this.d = "";
            }
        }
    }

    /** AnnotatedString.Range: the type the copied text-layout code names. */
    public static final class b_3<T> {
        public final AnnotatedString.Range<T> real;

        public b_3(AnnotatedString.Range<T> real) {
            this.real = real;
        }
    }
}
