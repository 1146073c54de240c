// Adapter: A2.g_2 is com.android.volley.ExecutorDelivery (volley); extends it.
package A2;

import android.os.Handler;

public class g_2 extends com.android.volley.ExecutorDelivery {
    public g_2(Handler handler) {
        super(handler);
    }
}
