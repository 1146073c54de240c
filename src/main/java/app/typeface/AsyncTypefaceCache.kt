/*
 * Caches typeface lookups keyed by font and loader, keeping successful results in one map and null
 * results in another, so failed loads are remembered too. resolve returns a cached entry when
 * present, otherwise runs the resolver outside the lock and stores its outcome; putCache stores an
 * outcome directly.
 */
package app.typeface

import app.collection.Cache
import app.collection.KeyValueMap
import app.update.util.UpdateHelper

internal class AsyncTypefaceCache {
    private val fontCache = Cache<Key, AsyncTypefaceResult>()
    private val loaderCache = KeyValueMap<Key, AsyncTypefaceResult>(0)
    private val lock = UpdateHelper(4)

    fun putCache(font: Font, key: FontLoader, result: Any?) {
        val cacheKey = Key(font, key)
        synchronized(lock) {
            if (result == null) {
                loaderCache.put(cacheKey, AsyncTypefaceResult(null))
            } else {
                fontCache.put(cacheKey, AsyncTypefaceResult(result))
            }
        }
    }

    suspend fun resolve(
        font: Font,
        key: FontLoader,
        resolver: suspend () -> Any?,
    ): Any? {
        val cacheKey = Key(font, key)
        synchronized(lock) {
            val cachedValue = fontCache.get(cacheKey) ?: loaderCache.get(cacheKey)
            // A cached failure is a non-null wrapper holding null, so it returns null without
            // rerunning the resolver.
            if (cachedValue != null) {
                return cachedValue.result
            }
        }

        val permanent = false
        // Runs unlocked, so two callers missing the same key each resolve it and the later store
        // wins.
        val typeface = resolver()
        synchronized(lock) {
            if (typeface == null) {
                loaderCache.put(cacheKey, AsyncTypefaceResult(null))
            } else if (permanent) {
                loaderCache.put(cacheKey, AsyncTypefaceResult(typeface))
            } else {
                fontCache.put(cacheKey, AsyncTypefaceResult(typeface))
            }
        }
        return typeface
    }

    data class Key(
        val font: Font,
        val loaderKey: Any?,
    )

    data class AsyncTypefaceResult(
        val result: Any?,
    )
}
