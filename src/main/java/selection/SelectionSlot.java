/*
 * Mutable holder for an index, a value and an extra object, with no behaviour.
 */
package selection;

public final class SelectionSlot {
    public Object extra;
    public int index;
    public Object value;
}
