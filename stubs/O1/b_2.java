// Adapter: O1.b_2 is androidx.savedstate.SavedStateRegistry (savedstate); f is its isAllowingSavingState flag, which the
// registry's attach observer sets on ON_START and clears on ON_STOP.
package O1;

import androidx.savedstate.SavedStateRegistry;

public final class b_2 {
    public final SavedStateRegistry real;
    public boolean f = true;

    public b_2(SavedStateRegistry real) {
        this.real = real;
    }
}
