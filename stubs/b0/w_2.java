// Stand-in: b0.w_2 is compose ui's FocusTraversalKt as the R8-copied focus search in app/update/util/UpdateHelper calls it: c is
// activeChild, d isEligibleForFocusSearch. Both read the library's own node chain, which only the library walks, so they are not run
// here.
package b0;

public final class w_2 {
    private w_2() {
    }

    public static FocusTargetNode c(FocusTargetNode node) {
        throw new UnsupportedOperationException("the focus tree is the library's own");
    }

    public static boolean d(FocusTargetNode node) {
        throw new UnsupportedOperationException("the focus tree is the library's own");
    }
}
