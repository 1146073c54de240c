// Stand-in: device.DeviceProperties is the bundled OTA library's (not served) access to system properties: getProperty reads one
// through android.os.SystemProperties ("" when unset), and isDebugEnabled is true on a debuggable build (ro.debuggable is 1).
package device;

public final class DeviceProperties {
    private DeviceProperties() {
    }

    public static String getProperty(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    public static boolean isDebugEnabled() {
        return "1".equals(getProperty("ro.debuggable"));
    }
}
