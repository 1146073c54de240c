/*
 * Fills a lazy column with the permission rows. invoke takes the column and builds a single
 * PermissionListItemContent over the tag list and the shared state holders. It then registers
 * tags.size() items, each with a ListItemLambda over the same list and that content wrapped in
 * S.a_2.
 */
package app.compose;

import java.util.List;

import app.devices.ui.ListItemLambda;
import app.devices.ui.NullResultLambda;
import app.permission.ui.OpenAccessibilityDisclaimerAction;
import app.permission.ui.PermissionListItemContent;

/** LazyColumn content of the app-permission list: one row per permission. */
public final class TagListContent extends F6.l_2 implements E6.l_2 {
    public final List tags;
    public final V.t_2 selection;
    public final K.g0_2 tagState;
    public final OpenAccessibilityDisclaimerAction onItemClick;
    public final K.g0_2 actionState;
    public final int kind;

    public TagListContent(List tags, V.t_2 selection, K.g0_2 tagState, OpenAccessibilityDisclaimerAction onItemClick, K.g0_2 actionState, int kind) {
        super(1);
        this.tags = tags;
        this.selection = selection;
        this.tagState = tagState;
        this.onItemClick = onItemClick;
        this.actionState = actionState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        y.D_2 lazyColumn = (y.D_2) arg;
        F6.k_2.f(lazyColumn, "$this$LazyColumn");
        List tags = this.tags;
        // The same content object is passed for every item, together with the list it reads from.
        PermissionListItemContent row = new PermissionListItemContent(tags, this.selection, this.tagState, this.onItemClick, this.actionState);
        // The item count is read from the list when invoke runs, not on each later use.
        lazyColumn.a(tags.size(), null, new ListItemLambda(NullResultLambda.INSTANCE, tags, 0), new S.a_2(-632812322, row, true));
        return r6.l_2.a;
    }
}
