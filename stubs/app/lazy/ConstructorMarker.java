// Stand-in: app.lazy.ConstructorMarker is kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib, final with a private
// constructor), the unused marker parameter of a Kotlin synthetic constructor; only its type is named.
package app.lazy;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
