// Stand-in: b0.y_2 is the lambda of compose ui's one-dimensional focus search that the beyond-bounds search (b0.a_2.a) runs with the
// parent, the focused child, the direction and the predicate; only the R8-copied search in app/update/util/UpdateHelper makes one.
package b0;

public final class y_2 {
    public final FocusTargetNode parent;
    public final FocusTargetNode focusedChild;
    public final int direction;
    public final j_2$a onFound;

    public y_2(FocusTargetNode parent, FocusTargetNode focusedChild, int direction, j_2$a onFound) {
        this.parent = parent;
        this.focusedChild = focusedChild;
        this.direction = direction;
        this.onFound = onFound;
    }
}
