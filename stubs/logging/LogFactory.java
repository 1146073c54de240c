// Stand-in: logging.LogFactory is the logger factory (slf4j LoggerFactory) of the mcumgr SMP library, which is not served.
package logging;

public final class LogFactory {
    private LogFactory() {
    }

    public static Log getLog(Class<?> type) {
        return new Log(type.getSimpleName());
    }
}
