/*
 * Groups stateless helpers that are exposed to Java callers through @JvmStatic and @JvmField. They
 * cover permission and system-setting checks, status bar appearance, navigation to settings and
 * the landing page, a confirm dialog, version comparison and encoding, number formatting, and
 * saving a tag record. isFeatureEnabled combines the notification-permission check with
 * isBatteryOptimizationIgnored and isAccessibilityServiceEnabled. saveDeviceRecord reads device
 * info from a MotoDeviceClient, keeps any stored settings from TagRepository, and writes a new
 * TagsEntity through the repository's dao.
 */
package app.bluetooth.build

import Z0.a_2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.WindowInsetsController
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.bluetooth.MotoDeviceClient
import app.tags.TagRepository
import app.tags.TagsEntity
import volume.VolumePriority
import com.motorola.tag.cydavex.CameraFeatureAccessibilityService
import com.motorola.tag.cydavex.TagFeatureService
import com.motorola.tag.ui.activities.LandingPageActivity
import java.text.NumberFormat
import java.util.Locale

object AppUtils {
    @JvmField
    val TAG: String = BuildFlags.LogTags.getLogTag()

    /**
     * linkedSetOf keeps insertion order when iterated. Entries are lowercase language-region tags
     * joined by a hyphen.
     */
    @JvmField
    val SUPPORTED_LOCALES: Set<String> = linkedSetOf(
        "zh-cn", "zh-tw", "it-it", "fr-fr", "de-de", "es-es", "pl-pl", "nl-nl"
    )

    val VERSION: String = "01.00.062.04"

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // Returns false at the first permission that is not granted and leaves the rest unchecked.
        // An empty array returns true.
        for (perm in permissions) {
            val status = ContextCompat.checkSelfPermission(context, perm)
            if (status == PackageManager.PERMISSION_GRANTED) {
                if (BuildFlags.DEBUG) Log.d(TAG, "Permission Granted for $perm")
            } else {
                if (BuildFlags.DEBUG) Log.d(TAG, "Permission Denied for $perm")
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun setStatusBarTint(activity: Activity, tint: Boolean) {
        try {
            // With tint true, the code passes appearance 0 under the light-status-bars mask, which
            // clears that flag and gives light icons. With tint false, it sets the flag for dark
            // icons. A null controller does nothing, and exceptions are logged instead of thrown.
            if (tint) {
                val ctrl = activity.window.decorView.windowInsetsController
                ctrl?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            } else {
                val ctrl = activity.window.decorView.windowInsetsController
                ctrl?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "changeStatusBarTint: ${e.message}", e)
        }
    }

    /**
     * Every mode needs notification permission. CAMERA_CLICK and BOTH also need battery optimization ignored
     * and the accessibility check to pass.
     */
    @JvmStatic
    fun isFeatureEnabled(mode: TagFeatureService.StartMode, context: Context): Boolean {
        val notifGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // Without notification permission every mode is off, so RING_PHONE needs nothing beyond
        // this check.
        if (!notifGranted) return false

        return when (mode) {
            TagFeatureService.StartMode.RING_PHONE -> true
            TagFeatureService.StartMode.CAMERA_CLICK -> {
                val batteryOk = isBatteryOptimizationIgnored(context)
                val a11yOk = isAccessibilityServiceEnabled(context)
                batteryOk && a11yOk
            }
            // Runs the same two checks as CAMERA_CLICK. Because && short-circuits, the
            // accessibility check is skipped when battery optimization still applies.
            TagFeatureService.StartMode.BOTH ->
                isBatteryOptimizationIgnored(context) && isAccessibilityServiceEnabled(context)
        }
    }

    @JvmStatic
    fun priorityOf(value: Int): AlertLevel {
        // Ranges are tried in order and the first one containing value wins. For example, 5 gives
        // CRITICAL and 25 gives LOW, while 41 or any negative value falls through to NORMAL.
        val RANGES: List<Pair<IntRange, AlertLevel>> = listOf(
            0..9  to AlertLevel.CRITICAL,
            10..40 to AlertLevel.LOW,
        )
        return RANGES.firstOrNull { value in it.first }
            ?.second ?: AlertLevel.NORMAL
    }

    @JvmStatic
    fun isBatteryOptimizationIgnored(context: Context): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    @JvmStatic
    fun formatNumber(value: String): String {
        // A value that already contains a comma is returned unchanged. Any other value must parse
        // as a Float, or toFloat throws NumberFormatException. For example, "1234.5" in an English
        // locale formats as "1,234.5".
        if (value.contains(",")) return value
        val numberFormat = NumberFormat.getInstance(Locale.getDefault())
        val number = value.toFloat()
        return when {
            number.toString().contains(",") -> number.toString()
            else -> numberFormat.format(number)
        }
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        // Opens the system details screen for this app, addressed by a package: URI built from the
        // activity's package name.
        activity.startActivity(Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        ))
    }

    @JvmStatic
    fun isAccessibilityServiceEnabled(context: Context): Boolean {
        // Builds the package/class form that the enabled-services setting uses to list this
        // accessibility service.
        val compactServiceId = "${context.packageName}/${CameraFeatureAccessibilityService::class.java.name}"
        try {
            // Above API 31, the result is AccessibilityManager.isEnabled, which reports whether
            // accessibility is on at all. The service id is not consulted on this path.
            if (Build.VERSION.SDK_INT > 31) {
                val a11yManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                return a11yManager.isEnabled
            } else {
                val accessibilityValue = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
                // getInt without a default throws SettingNotFoundException when the key is absent.
                // The catch turns that, and any other failure, into false.
                val accessibilityEnabled = Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED
                )
                // contains is a substring match against the whole colon-separated list, and a null
                // setting counts as not enabled.
                return accessibilityEnabled == 1 &&
                        accessibilityValue?.contains(compactServiceId) == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Parts that are not integers count as 0, and only the shared length is compared. So "1.2"
     * against "1.2.5" returns false, and "1.3" against "1.10" returns true because 3 < 10.
     */
    fun isVersionOlder(currentVersion: String, minRequiredVersion: String): Boolean {
        val currentParts = currentVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val minParts = minRequiredVersion.split(".").map { it.toIntOrNull() ?: 0 }
        // The first differing part decides the order.
        val index = (0 until minOf(currentParts.size, minParts.size))
            .firstOrNull { i -> currentParts[i] != minParts[i] } ?: return false
        return currentParts[index] < minParts[index]
    }

    @JvmStatic
    fun openLandingPage(context: Context) {
        // CLEAR_TOP makes an existing landing page in the task come forward and finishes the
        // activities above it.
        val intent = Intent(context, LandingPageActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // context must be an Activity. Any other Context throws ClassCastException here, before
        // anything is started.
        a_2.a_3.a(context as Activity)
        context.startActivity(intent)
    }

    @JvmStatic
    fun shouldShowRationale(activity: Activity, permissions: Array<String>): Boolean {
        // Returns true as soon as a_2.e returns true for one permission. An empty array gives
        // false.
        return permissions.any { a_2.e(activity, it) }
    }

    /**
     * positiveText is nullable, but a null value throws at the !! below. Returns the dialog it shows.
     */
    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveText: Int?,
        onDismissed: () -> Unit,
        onOkClick: () -> Any?
    ) = C3.b_2(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText!!) { _, _ -> onOkClick.invoke() }
            .setOnDismissListener { onDismissed.invoke() }
            .show()

    fun saveDeviceRecord(
        uuidString: String,
        repo: TagRepository,
        deviceClient: MotoDeviceClient,
    ): Boolean? {
        // Without device info from the client, nothing is saved and false is returned. The shown
        // paths return only true or false, never null.
        val device = deviceClient.getDeviceEntity2(uuidString)?.getDeviceInfo()
        if (device == null) return false
        val tag = repo.getTag(uuidString)
        // Settings from an existing tag row carry over. For a tag not yet stored, they default to
        // off, MEDIUM volume and "DEFAULT".
        val cydaVex = tag?.cydaVex ?: false
        val ringVolume = tag?.ringVolumeLevel ?: VolumePriority.MEDIUM
        val toggleCamera = tag?.cameraFeature ?: false
        val uri = tag?.phoneRingtone ?: "DEFAULT"
        // Rebuilt from the current device fields, with null strings stored as empty and the save
        // time read from the system clock.
        val deviceToSave = TagsEntity(
            device.device.address,
            device.deviceName ?: "",
            device.firmwareVersion ?: "",
            device.color ?: "",
            device.serialNumber ?: "",
            cydaVex,
            true,
            device.batteryValue,
            System.currentTimeMillis(),
            ringVolume,
            toggleCamera,
            uri, 0
        )
        repo.dao.insertTag(deviceToSave)
        return true
    }

    @JvmStatic
    fun parseVersionCode(versionName: String?): Int {
        // A null name gives 0.
        versionName ?: return 0
        // Each dot-separated part is zero-padded to three digits before joining.
        val versionDigits = versionName.split(".")
            .joinToString("") { (it.toIntOrNull() ?: 0).let { i -> "%03d".format(i) } }
        if (BuildFlags.DEBUG) Log.d(TAG, "Version string:$versionDigits")
        val versionCode = versionDigits.toIntOrNull() ?: 0
        if (BuildFlags.DEBUG) Log.d(TAG, "Version int: $versionCode")
        return versionCode
    }
}
