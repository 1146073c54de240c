/*
 * Contract for managing keyed selections, their layout, the last position and dragging.
 */
package selection;

import java.util.Map;

public interface SelectionManager {
    void clearSelection();
    F.c_2 getLayout();
    long getLastPosition();
    Map<Long, Selection> getSelections();
    boolean isDragging();
    void updateSelection();
    void startDrag();
    void endDrag();
}
