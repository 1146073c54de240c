// Adapter: A2.q_2 is com.android.volley.RequestQueue (volley); b() is stop. Its fields are the parts the relocated
// Volley.newRequestQueue wires up itself: c the cache queue, d the network queue, e the cache, f the network, g the delivery,
// h the network dispatchers and i the cache dispatcher.
package A2;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.Network;

import java.util.concurrent.PriorityBlockingQueue;

public class q_2 extends com.android.volley.RequestQueue {
    public final PriorityBlockingQueue c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final g_2 g = new g_2(new Handler(Looper.getMainLooper()));
    public final k_2[] h = new k_2[4];
    public d_2 i;

    public q_2(Cache cache, Network network) {
        super(cache, network);
        this.e = cache;
        this.f = network;
    }

    public void b() {
        stop();
    }
}
