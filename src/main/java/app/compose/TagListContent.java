package app.compose;

import app.devices.ui.ListItemLambda;
import app.devices.ui.NullResultLambda;
import app.permission.ui.OpenAccessibilityDisclaimerAction;
import app.permission.ui.PermissionListItemContent;
import java.util.List;
import y.D_2;

/**
 * Content of a lazy column (kind 1: the APP_PERMISSION list): one PermissionListItemContent row per permission.
 */
public final class TagListContent extends F6.l_2 implements E6.l_2 {
    public final List list;
    public final V.t_2 selection;
    public final K.g0_2 selectedPermission;
    public final OpenAccessibilityDisclaimerAction onOpenSettings;
    public final K.g0_2 selectedMode;
    public final int kind;

    public TagListContent(List list, V.t_2 selection, K.g0_2 selectedPermission, OpenAccessibilityDisclaimerAction onOpenSettings,
            K.g0_2 selectedMode, int kind) {
        super(1);
        this.list = list;
        this.selection = selection;
        this.selectedPermission = selectedPermission;
        this.onOpenSettings = onOpenSettings;
        this.selectedMode = selectedMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        D_2 lazyColumn = (D_2) arg;
        F6.k_2.f(lazyColumn, "$this$LazyColumn");
        List permissions = this.list;
        PermissionListItemContent itemContent =
                new PermissionListItemContent(permissions, this.selection, this.selectedPermission, this.onOpenSettings, this.selectedMode);
        lazyColumn.a(permissions.size(), null, new ListItemLambda(NullResultLambda.INSTANCE, permissions, 0),
                new S.a_2(-1091073711, itemContent, true));
        return r6.l_2.a;
    }
}
