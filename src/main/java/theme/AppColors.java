package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the firmware screen and the tag and camera icons, as packed Compose colour values;
 * progressColor is a plain ARGB int.
 */
public final class AppColors {
    public static final long activeBackground = ColorKt.Color(0xFFD3E3FD);
    public static final long activeBackgroundDark = ColorKt.Color(0xFF0842A0);
    public static final long highlightBackground = ColorKt.Color(0xFFFFDAD6);
    public static final long highlightBackgroundDark = ColorKt.Color(0xFF8C1D18);
    public static final long neutralBackground = ColorKt.Color(0xFFE3E3E3);
    public static final long neutralBackgroundDark = ColorKt.Color(0xFF444746);
    public static final long disabledContainer = ColorKt.Color(0x1F1B1B1F);
    public static final long disabledContent = ColorKt.Color(0x611B1B1F);
    public static final long tagIconTint = ColorKt.Color(0xFF0B57D0);
    public static final long cameraIconTint = ColorKt.Color(0xFF1E8E3E);
    public static final int progressColor = 0xFF0B57D0;

    private AppColors() {
    }
}
