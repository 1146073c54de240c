// Adapter: ui.ModifierMaterializer is androidx.compose.ui.layout.LayoutKt (compose ui) under a readable name: materializerOf is
// modifierMaterializerOf (q0.v_2.a).
package ui;

import androidx.compose.ui.Modifier;
import compose.ContentLambda;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ContentLambda materializerOf(Modifier modifier) {
        return (ContentLambda) q0.v_2.a(modifier);
    }
}
