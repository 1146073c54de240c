/*
 * Maps a TagUsageLog to its int id, and any other object fails the cast.
 */
package device.proxy;

import app.bluetooth.api.TagUsageLog;

import java.util.function.ToIntFunction;

public final class StatusCodeFunction implements ToIntFunction {

    @Override
    public final int applyAsInt(Object obj) {
        return ((TagUsageLog) obj).id;
    }
}
