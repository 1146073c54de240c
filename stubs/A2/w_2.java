// Adapter: A2.w_2 is com.android.volley.VolleyLog (volley); d is its debug log.
package A2;

import com.android.volley.VolleyLog;

public final class w_2 {
    private w_2() {
    }

    public static void d(String message) {
        VolleyLog.d(message);
    }
}
