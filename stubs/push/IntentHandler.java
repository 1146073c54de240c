// Stand-in: push.IntentHandler is Firebase messaging's handler of a broadcast intent as the R8-merged app.ble.CompositeCallback
// calls it. Only the members that branch reads, since only the library itself runs it.
package push;

import android.content.Intent;

public final class IntentHandler {
    public static void handle(Intent intent) {
    }
}
