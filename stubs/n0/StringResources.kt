// Adapter: n0.StringResources is kotlin.LazyKt (kotlin-stdlib) under an invented name: lazyValue(initializer) is lazy.
package n0

object StringResources {
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
