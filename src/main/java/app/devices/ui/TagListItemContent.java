/*
 * Row body for the tag list. Given an item scope, an index, a composer and change flags, it shows
 * DeviceItemCard for tags[index] with the selection callback, unless the composer allows an
 * unchanged row to be skipped.
 */
package app.devices.ui;

import java.util.List;

import app.permission.ui.OpenTagDetailAction;

public final class TagListItemContent extends F6.l_2 implements E6.r_2 {
    public final E6.l_2 onItemSelected;
    public final List tags;

    public TagListItemContent(List list, OpenTagDetailAction openTagDetailAction) {
        super(4);
        this.tags = list;
        this.onItemSelected = openTagDetailAction;
    }

    @Override
    public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        y.b_2 itemScope = (y.b_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        K.i_2 composer = (K.i_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits in 14 track the scope and bits in 112 track the index. Unset ones are filled by
        // asking the composer: a changed index sets 32, and an unchanged one sets 16.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.E(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            changedFlags |= composer.h(intValue) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146 and composer.v() is true. A changed index
        // sets 32, which the 731 mask drops, so 16 is missing and the card is shown again.
        if ((changedFlags & 731) != 146 || !composer.v()) {
            DeviceItemCardKt.DeviceItemCard((TagDeviceState) this.tags.get(intValue), this.onItemSelected, null, composer, 8);
        } else {
            composer.e();
        }
        return r6.l_2.a;
    }
}
