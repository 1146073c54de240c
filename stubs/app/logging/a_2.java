// Stand-in: app.logging.a_2 is okhttp3.logging.HttpLoggingInterceptor (logging-interceptor, not in the build); b_2 is its
// Logger, a(message) its log.
package app.logging;

public final class a_2 {
    private a_2() {
    }

    public interface b_2 {
        void a(String message);
    }
}
