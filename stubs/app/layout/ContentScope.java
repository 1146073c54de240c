// Stand-in: app.layout.ContentScope is a Compose lazy-layout measure scope (foundation) as the R8-merged last branch of
// app/tagdetail/ActionLambda reads it: its state's range state.
package app.layout;

import androidx.compose.runtime.State;

public interface ContentScope {
    ItemsState getState();

    interface ItemsState {
        State<Object> getRangeState();
    }
}
