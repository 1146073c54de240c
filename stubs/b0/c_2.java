// Adapter: b0.c_2 is androidx.compose.ui.focus.FocusDirection (compose ui, a value class over an int): a is equals of two raw values.
package b0;

public final class c_2 {
    private c_2() {
    }

    public static boolean a(int direction, int other) {
        return direction == other;
    }
}
