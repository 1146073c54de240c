package app.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import n0.StringResources

/* ~ InputMethodProvider - drzi View ekrana; InputMethodManager se dohvata iz njegovog konteksta. */
class InputMethodProvider(@JvmField val view: View) {
    init {
        StringResources.lazyValue {
            // A null service makes this non-null cast throw.
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }
}
