// Stand-in: b0.x_2 is compose ui's FocusableChildrenComparator, the order of focus children by their place in the layout tree, as the
// R8-copied focus search in app/update/util/UpdateHelper sorts with it (a). The layout tree is the library's own, so it is not run
// here.
package b0;

import java.util.Comparator;

public final class x_2 {
    public static final Comparator<FocusTargetNode> a = (first, second) -> {
        throw new UnsupportedOperationException("the layout tree is the library's own");
    };

    private x_2() {
    }
}
