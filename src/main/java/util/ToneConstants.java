package util;

/** The phone ringtone a tag has until one is chosen: the phone's own ringtone. */
public final class ToneConstants {
    public static final String DEFAULT_TONE = "DEFAULT";

    private ToneConstants() {
    }
}
