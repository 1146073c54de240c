// Adapter: r6.Lazy is kotlin.Lazy (kotlin-stdlib) under its readable short name; hands on to it.
package r6;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
