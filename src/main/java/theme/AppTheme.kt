/*
 * Builds the app's Material 3 theme from packed colour constants held in Java classes. AppTheme
 * picks the scheme in this order: wallpaper colours when dynamicColor is set on Android 12 (API
 * 31) or newer, and otherwise the fixed DarkColors or LightColors chosen by darkTheme. The custom
 * colours in LocalAppColors follow darkTheme alone, so they stay on the app's light or dark set
 * even when the Material scheme comes from the wallpaper.
 */
package theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.GradientStartColor
import app.theme.ThemeColors
import material.LocalAppColors

// The Java colour holders keep packed colour values; this reads one as a Color.
private fun packed(value: Long) = Color(value.toULong())

/**
 * Roles not set here keep lightColorScheme's defaults; primary is built with Color(Int) because
 * progressColor is a plain ARGB int rather than a packed value.
 */
private val LightColors = lightColorScheme(
    primary = Color(AppColors.progressColor),
    onPrimary = packed(ThemeColors.switchCheckedThumb),
    primaryContainer = packed(AppColors.activeBackground),
    onPrimaryContainer = packed(ThemeColors.featureLabelOnText),
    secondaryContainer = GradientStartColor,
    errorContainer = packed(AppColors.highlightBackground),
    onBackground = packed(ThemeColors.textPrimary),
    onSurface = packed(ThemeColors.textPrimary),
    surfaceVariant = packed(AppColors.neutralBackground),
    surfaceContainerHigh = packed(ThemeColors.featureRowOffBackground),
)

/**
 * Just four roles are set; the rest keep darkColorScheme's defaults.
 */
private val DarkColors = darkColorScheme(
    primary = packed(material.AppColors.DARK.accent),
    primaryContainer = packed(AppColors.activeBackgroundDark),
    errorContainer = packed(AppColors.highlightBackgroundDark),
    surfaceVariant = packed(AppColors.neutralBackgroundDark),
)

/**
 * The app's MaterialTheme: light or dark colours (or the wallpaper's, from Android 12 on), with the
 * app's own colours in LocalAppColors.
 */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context supplies the wallpaper-based palette.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColors
        else -> LightColors
    }
    val appColors = if (darkTheme) material.AppColors.DARK else material.AppColors.LIGHT
    CompositionLocalProvider(LocalAppColors.colors provides appColors) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
