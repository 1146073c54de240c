// Adapter: app.collection.Cache is androidx.compose.ui.text.caches.LruCache (compose ui-text), sized 16 as the relocated
// app/typeface/AsyncTypefaceCache's original sizes it.
package app.collection;

import androidx.compose.ui.text.caches.LruCache;

public class Cache<K, V> extends LruCache<K, V> {
    public Cache() {
        super(16);
    }
}
