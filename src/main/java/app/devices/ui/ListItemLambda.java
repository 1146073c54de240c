/*
 * Index-to-value callback that looks up the element at the given index and returns the transform's
 * result for it. Both kinds perform the same lookup. DeviceActionLambda pairs it with
 * NullResultLambda to give every row a null content type.
 */
package app.devices.ui;

import java.util.List;

public final class ListItemLambda extends F6.l_2 implements E6.l_2 {
    public final int kind;
    public final List items;
    public final E6.l_2 transform;

    public ListItemLambda(E6.l_2 transform, List items, int kind) {
        super(1);
        this.kind = kind;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        // The index must lie within items. Otherwise List.get throws, whatever the kind.
        int intValue = ((Number) arg).intValue();
        switch (this.kind) {
            case 0:
                return this.transform.invoke(this.items.get(intValue));
            default:
                return this.transform.invoke(this.items.get(intValue));
        }
    }
}
