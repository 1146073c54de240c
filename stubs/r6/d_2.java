// Adapter: r6.d_2 is kotlin.Lazy (kotlin-stdlib); hands on to it.
package r6;

public interface d_2<T> extends kotlin.Lazy<T> {
}
