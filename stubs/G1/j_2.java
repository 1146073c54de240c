// Adapter: G1.j_2 is the lifecycle observer of androidx.navigation.NavController (navigation, private): the type of G1.k_2.s, which
// only a branch that runs inside the library's NavHost moves between owners (the real NavHost sets the owner itself).
package G1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class j_2 implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
