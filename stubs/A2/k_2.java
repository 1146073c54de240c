// Adapter: A2.k_2 is com.android.volley.NetworkDispatcher (volley); extends it.
package A2;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class k_2 extends com.android.volley.NetworkDispatcher {
    public k_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }
}
