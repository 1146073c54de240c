/*
 * Builds and starts a request queue whose disk cache lives in the "volley" folder under the
 * application's cache directory.
 */
package volley;

import A2.q_2;

import B2.b_2;
import B2.d_2;
import B2.g_2;

import android.content.Context;

import java.util.concurrent.PriorityBlockingQueue;

public final class RequestQueueFactory {
    public static q_2 newRequestQueue(Context context, T4.a_2 httpStack) {
        b_2 network;
        // If httpStack is null, the network wraps a new g_2 instead.
        if (httpStack == null) {
            network = new b_2(new g_2());
        } else {
            network = new b_2(httpStack);
        }
        // Using the application context keeps the provider from holding a shorter-lived context.
        CacheDirectoryProvider cacheDirectoryProvider = new CacheDirectoryProvider(context.getApplicationContext());
        q_2 queue = new q_2(new d_2(cacheDirectoryProvider), network);
        // queue.b() is called before any dispatcher is created or started.
        queue.b();
        // Start the cache dispatcher and one network dispatcher per slot.
        PriorityBlockingQueue networkQueue = queue.d;
        d_2 cache = (d_2) queue.e;
        A2.g_2 delivery = (A2.g_2) queue.g;
        // The cache dispatcher and every network dispatcher share one network queue, cache and
        // delivery. The cache dispatcher is kept in queue.i.
        A2.d_2 cacheDispatcher = new A2.d_2(queue.c, networkQueue, cache, delivery);
        queue.i = cacheDispatcher;
        cacheDispatcher.start();
        for (int i = 0; i < queue.h.length; i++) {
            A2.k_2 networkDispatcher = new A2.k_2(networkQueue, (b_2) queue.f, cache, delivery);
            queue.h[i] = networkDispatcher;
            networkDispatcher.start();
        }
        return queue;
    }
}
