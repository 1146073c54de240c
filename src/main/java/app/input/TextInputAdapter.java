/*
 * Input adapter for an Android View; the view is the only thing the constructor keeps in a field.
 * The constructor also creates an empty TextFieldValue, a CursorAnchorInfo.Builder and a Matrix,
 * and passes an F0.f_2 built on this adapter to n0.n_2.z.
 */
package app.input;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public final class TextInputAdapter implements F0.c_2 {
    public final View view;

    public TextInputAdapter(View view, n0.E_2 pointerInput) {
        new F0.b_2(view);
        Choreographer.getInstance();
        this.view = view;
        long emptyRange = z0.v_2.b;
        z0.b_2 emptyText = new z0.b_2("", null, null, null);
        new TextFieldValue(emptyText, emptyRange, null);
        new ArrayList<>();
        r6.e_2[] modes = r6.e_2.$VALUES;
        n0.n_2.z(new F0.f_2(this, 0));
        new CursorAnchorInfo.Builder();
        C6.b_2.m();
        new Matrix();
    }
}
