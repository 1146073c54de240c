/*
 * Captures the values of one PermissionScreenContent call in final fields and replays them: each
 * time f runs, it passes the same six arguments, the composer it is given and flags derived from
 * the stored changed value.
 */
package I;

import app.permission.ui.AppPermissionScreenKt;
import app.permission.ui.OpenAccessibilityDisclaimerAction;
import app.permission.ui.OpenPermissionSettingAction;
import app.permission.ui.RequestAccessAction;
import com.motorola.tag.viewmodels.TagDetailActivityViewModel;
import java.util.List;

/**
 * Restart block of AppPermissionScreenKt.PermissionScreenContent: runs it again with the arguments it was first called with and its
 * changed flags, with the lowest bit set.
 */
public final class G0_2 extends F6.l_2 implements E6.p_2 {
    /**
     * Set once by the constructor and passed to PermissionScreenContent by f in this order.
     */
    public final RequestAccessAction topBarAction;
    public final List list;
    public final X.h_2 modifier;
    public final OpenPermissionSettingAction requestCallback;
    public final OpenAccessibilityDisclaimerAction resultCallback;
    public final TagDetailActivityViewModel tagDetailActivityViewModel;
    public final int changed;

    public G0_2(RequestAccessAction topBarAction, List list, X.h_2 modifier, OpenPermissionSettingAction requestCallback,
            OpenAccessibilityDisclaimerAction resultCallback, TagDetailActivityViewModel tagDetailActivityViewModel, int changed) {
        super(2);
        this.topBarAction = topBarAction;
        this.list = list;
        this.modifier = modifier;
        this.requestCallback = requestCallback;
        this.resultCallback = resultCallback;
        this.tagDetailActivityViewModel = tagDetailActivityViewModel;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // changedArg is not read; the flags come from the stored changed value, so a stored 6 goes
        // to G1.L_2.T as 6 | 1 = 7, while a stored 7 stays 7.
        AppPermissionScreenKt.PermissionScreenContent(topBarAction, list, modifier, requestCallback, resultCallback, tagDetailActivityViewModel,
                (K.i_2) composer, G1.L_2.T(changed | 1));
        return r6.l_2.a;
    }
}
