package common;

/** Constants of the bundled OTA library. */
public final class Constants {
    // The OTA library's log tag, as its network callback logs.
    public static final String TAG = "OtaLib";

    private Constants() {
    }
}
