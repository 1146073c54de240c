// Stand-in: app.state.ToggleHolder is the holder of a Compose boolean state (a library lambda's capture) that the R8-merged
// app/input/MultiActionLambda (branch 1) flips; nothing in the app builds one, so it has just that state.
package app.state;

import androidx.compose.runtime.MutableState;

public final class ToggleHolder {
    public final MutableState<Object> state;

    public ToggleHolder(MutableState<Object> state) {
        this.state = state;
    }
}
