// Adapter: A0.b_2 is androidx.core.content.IntentCompat (core); b(intent) is getParcelableArrayListExtra of the scan results
// ("android.bluetooth.le.extra.LIST_SCAN_RESULT", ScanResult), as R8 folded it.
package A0;

import android.bluetooth.le.ScanResult;
import android.content.Intent;
import androidx.core.content.IntentCompat;

import java.util.ArrayList;

public final class b_2 {
    private b_2() {
    }

    public static ArrayList<ScanResult> b(Intent intent) {
        return IntentCompat.getParcelableArrayListExtra(intent, "android.bluetooth.le.extra.LIST_SCAN_RESULT", ScanResult.class);
    }
}
