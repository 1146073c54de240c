package app.util;

import android.util.Log;

import java.util.Locale;

/**
 * The app's logger. Every line goes to logcat under the one tag "taglib", with the caller's tag in
 * front of the message, the same form the inlined calls build with format().
 */
public final class Logger {
    private static final String LOG_TAG = "taglib";

    private Logger() {
    }

    /** "tag: message", with the message formatted from args when any are given. */
    public static String format(String tag, String message, Object... args) {
        return tag + ": " + (args.length == 0 ? message : String.format(Locale.US, message, args));
    }

    public static String formatMessage(String tag, String message, Object... args) {
        return format(tag, message, args);
    }

    public static void verbose(String tag, String message) {
        Log.v(LOG_TAG, format(tag, message));
    }

    public static void debug(String tag, String message) {
        Log.d(LOG_TAG, format(tag, message));
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void logFormatted(String tag, String message, Object... args) {
        Log.d(LOG_TAG, format(tag, message, args));
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(LOG_TAG, format(tag, message, args));
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void infoFormat(String tag, String message, Object... args) {
        info(tag, message, args);
    }

    public static void warn(String tag, String message) {
        Log.w(LOG_TAG, format(tag, message));
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(LOG_TAG, format(tag, message));
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(LOG_TAG, message, throwable);
    }

    public static void exception(Throwable throwable, String message) {
        error(throwable, message);
    }

    public static void logException(String message, Throwable throwable, String tag) {
        Log.e(LOG_TAG, format(tag, message), throwable);
    }
}
