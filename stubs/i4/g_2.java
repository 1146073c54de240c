// Adapter: i4.g_2 is com.google.android.datatransport.runtime.time.Clock (transport-runtime): l() is getTime.
package i4;

import com.google.android.datatransport.runtime.time.Clock;

public interface g_2 extends Clock {
    long l();

    @Override
    default long getTime() {
        return l();
    }
}
