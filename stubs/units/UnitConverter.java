// Adapter: units.UnitConverter is an R8 bucket of compose statics: invalidApplier is ComposablesKt.invalidApplier (compose
// runtime), sp and spFromDouble are TextUnitKt.getSp (compose ui-unit), raw packed TextUnit values.
package units;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class UnitConverter {
    private UnitConverter() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
