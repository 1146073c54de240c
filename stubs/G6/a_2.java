// Adapter: G6.a_2 is kotlin.jvm.internal.markers.KMappedMarker (kotlin-stdlib).
package G6;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
