/*
 * Contract for resetting an observer and passing it drag positions with an anchor.
 */
package selection;

public interface SelectionObserver {
    void reset();
    boolean handleDrag(long position, SelectionAnchor anchor);
}
