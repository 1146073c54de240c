package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the permission and camera feature screens, as packed Compose colour values (the long
 * that Java code passes where a Color goes).
 */
public final class ThemeColors {
    public static final long DISABLED_CONTAINER_LIGHT = ColorKt.Color(0x1F1B1B1F);
    public static final long DISABLED_CONTENT_LIGHT = ColorKt.Color(0x611B1B1F);
    public static final long DISABLED_CONTAINER_DARK = ColorKt.Color(0x1FE3E3E3);
    public static final long DISABLED_CONTENT_DARK = ColorKt.Color(0x61E3E3E3);
    public static final long textPrimary = ColorKt.Color(0xFF1B1B1F);
    public static final long featureRowOnBackground = ColorKt.Color(0xFFD3E3FD);
    public static final long featureRowOffBackground = ColorKt.Color(0xFFF0F0F0);
    public static final long featureLabelOnText = ColorKt.Color(0xFF041E49);
    public static final long switchCheckedThumb = ColorKt.Color(0xFFFFFFFF);
    public static final long switchCheckedTrack = ColorKt.Color(0xFF0B57D0);
    public static final long switchUncheckedThumb = ColorKt.Color(0xFF747775);
    public static final long switchUncheckedTrack = ColorKt.Color(0xFFE3E3E3);

    private ThemeColors() {
    }
}
