/*
 * Interface grouping three E.g_2 constants, each built from the same argument, 0x1.
 */
package selection;

public interface SelectionAnchor {
    public final class Anchors {
        public static final E.g_2 center = new E.g_2(0x1);
        public static final E.g_2 before = new E.g_2(0x1);
        public static final E.g_2 after = new E.g_2(0x1);
    }
}
