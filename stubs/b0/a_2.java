// Stand-in: b0.a_2 is compose ui's BeyondBoundsLayoutKt as the R8-copied focus search in app/update/util/UpdateHelper calls it: a is
// searchBeyondBounds, which asks the library's own lazy layouts, so it is not run here.
package b0;

public final class a_2 {
    private a_2() {
    }

    public static Boolean a(FocusTargetNode node, int direction, y_2 block) {
        throw new UnsupportedOperationException("the layout tree is the library's own");
    }
}
