// Adapter: app.collection.KeyValueMap is androidx.compose.ui.text.caches.SimpleArrayMap (compose ui-text, final): get and put hand
// on to the real map it holds.
package app.collection;

import androidx.compose.ui.text.caches.SimpleArrayMap;

public final class KeyValueMap<K, V> {
    private final SimpleArrayMap<K, V> real;

    public KeyValueMap(int capacity) {
        real = new SimpleArrayMap<>(capacity);
    }

    public V get(K key) {
        return real.get(key);
    }

    public V put(K key, V value) {
        return real.put(key, value);
    }
}
