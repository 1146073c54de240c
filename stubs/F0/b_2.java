// Adapter: F0.b_2 is androidx.compose.ui.text.input.InputMethodManagerImpl (compose ui): the input method manager of a view.
package F0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class b_2 {
    public final View view;

    public b_2(View view) {
        this.view = view;
    }

    public InputMethodManager manager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
