// Adapter: P0.B_2 is PopupLayout (compose ui, internal): g(popup) its parent bounds, getPopupContentSize_bOM6tXw() its content
// size. Only a branch of an R8-merged lambda that runs inside the library names it: a stand-in with what that branch compiles
// against.
package P0;

public abstract class B_2 {
    public static Object g(B_2 popup) {
        throw new UnsupportedOperationException("PopupLayout is the library's own");
    }

    public abstract Object getPopupContentSize_bOM6tXw();
}
