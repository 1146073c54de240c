// Adapter: l7.h_2 is okhttp3.internal.platform.Platform (okhttp 4.12); g(message, level, error) is Platform.get().log.
package l7;

import okhttp3.internal.platform.Platform;

public final class h_2 {
    private h_2() {
    }

    public static void g(String message, int level, Throwable error) {
        Platform.get().log(message, level, error);
    }
}
