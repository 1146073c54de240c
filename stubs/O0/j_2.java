// Adapter: O0.j_2 is ViewFactoryHolder (compose ui, internal): H is the view it holds. Only a branch of an R8-merged lambda that
// runs inside the library (saving the view's state) names it: a stand-in with what that branch compiles against.
package O0;

import android.view.View;

public abstract class j_2 {
    public View H;
}
