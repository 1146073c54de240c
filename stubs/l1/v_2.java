// Adapter: l1.v_2 is androidx.core.view.ViewCompat (core) as the relocated button helper (app/button) calls it. a is the animator
// map (private in ViewCompat), which that helper only reads to have ViewCompat initialised; here it is an empty map of its own.
// e_2 is ViewCompat's Api17Impl: f getPaddingStart, e getPaddingEnd, k setPaddingRelative.
package l1;

import android.view.View;

import java.util.WeakHashMap;

public final class v_2 {
    public static final WeakHashMap<View, C_2> a = new WeakHashMap<>();

    private v_2() {
    }

    public static final class e_2 {
        private e_2() {
        }

        public static int f(View view) {
            return view.getPaddingStart();
        }

        public static int e(View view) {
            return view.getPaddingEnd();
        }

        public static void k(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
