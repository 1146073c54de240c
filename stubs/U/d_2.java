// Adapter: U.d_2 is SaveableStateHolderImpl (compose runtime-saveable, private there): its parent registry (c) and its Saver (d).
// Only an R8 copy of rememberSaveableStateHolder, which nothing in the app calls, names it: a stand-in with what that copy
// compiles against.
package U;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public abstract class d_2 implements c_2 {
    public static final Saver<Object, ?> d = SaverKt.autoSaver();

    public h_2 c;
}
