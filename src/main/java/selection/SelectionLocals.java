/*
 * Holds LocalSelectionManager, which w_2.c builds from a provider that always returns null, and a
 * check for whether a key currently has a selection.
 */
package selection;

import java.util.Map;

import K.J_2;
import K.w_2;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectionLocals {
    public static final J_2 LocalSelectionManager = w_2.c(NullSelectionProvider.instance);

    public final static class NullSelectionProvider extends Lambda implements Function0 {
        public static final NullSelectionProvider instance = new NullSelectionProvider(0);

        public NullSelectionProvider(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke() {
            return null;
        }
    }

    /**
     * Returns true only when getSelections is non-null and contains the key boxed as a Long. A
     * null map gives false instead of throwing.
     */
    public static final boolean isSelected(SelectionManager selectionManager, long key) {
        Map<Long, Selection> map = selectionManager.getSelections();
        if (map != null) {
            return map.containsKey(Long.valueOf(key));
        }
        return false;
    }
}
