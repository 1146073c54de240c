package material;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The tag detail screen's own colours, read through LocalAppColors.colors; packed Compose colour
 * values. LIGHT and DARK are the sets the app theme provides.
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(ColorKt.Color(0xFF0B57D0), ColorKt.Color(0xFF747775),
            ColorKt.Color(0xFF1B1B1F), ColorKt.Color(0xFF444746));
    public static final AppColors DARK = new AppColors(ColorKt.Color(0xFFA8C7FA), ColorKt.Color(0xFF8E918F),
            ColorKt.Color(0xFFE3E3E3), ColorKt.Color(0xFFC4C7C5));

    /** Tint of the status icon of a connected tag. */
    public final long accent;
    /** Tint of the status icon of a tag that is not connected. */
    public final long inactive;
    public final long batteryText;
    public final long caption;

    public AppColors(long accent, long inactive, long batteryText, long caption) {
        this.accent = accent;
        this.inactive = inactive;
        this.batteryText = batteryText;
        this.caption = caption;
    }
}
