// Adapter: r6.a_2 is kotlin.Function (kotlin-stdlib), the marker of every function object; the E6 function types and F6 lambdas implement it.
package r6;

public interface a_2 {
}
