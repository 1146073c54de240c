/*
 * Selection value with no fields. equals holds for any two Selection objects, and toString always
 * returns the same text, with null start and end and handles not crossed.
 */
package selection;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Selection)) {
                return false;
            }
            // Both checks compare null with null, so they always pass and every Selection equals
            // every other.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Selection(start=null, end=null, handlesCrossed=false)";
    }
}
