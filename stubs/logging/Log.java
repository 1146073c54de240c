// Stand-in: logging.Log is the logger (slf4j Logger) of the mcumgr SMP library, which is not served; it writes to android.util.Log.
package logging;

public final class Log {
    private final String tag;

    Log(String tag) {
        this.tag = tag;
    }

    public void trace(String message) {
        android.util.Log.v(tag, message);
    }

    public void debug(String message) {
        android.util.Log.d(tag, message);
    }

    public void info(String message) {
        android.util.Log.i(tag, message);
    }

    public void warn(String message) {
        android.util.Log.w(tag, message);
    }

    public void error(String message) {
        android.util.Log.e(tag, message);
    }
}
