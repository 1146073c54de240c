// Adapter: app.fontscale.ScaleConverter is androidx.compose.ui.unit.fontscaling.FontScaleConverter (compose ui-unit) under the names
// the relocated table (app/fontscale/FontScaleConverter) implements: toDp is convertSpToDp, toSp convertDpToSp.
package app.fontscale;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public interface ScaleConverter extends FontScaleConverter {
    float toSp(float dp);

    float toDp(float sp);

    @Override
    default float convertSpToDp(float sp) {
        return toDp(sp);
    }

    @Override
    default float convertDpToSp(float dp) {
        return toSp(dp);
    }
}
