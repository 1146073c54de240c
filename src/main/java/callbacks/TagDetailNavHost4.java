package callbacks;

import app.permission.ui.CydaVexOffAction;

/**
 * Switch callback of the ring-phone setting (kind 4): switching on records the request in toggleState, which
 * the ring-phone setting (TagDetailScreenKt2, PermissionEffect) answers by starting the feature; switching off stops it at once.
 */
public final class TagDetailNavHost4 extends F6.l_2 implements E6.l_2 {
    public final int kind;
    public final K.g0_2<Boolean> toggleState;
    public final CydaVexOffAction offAction;

    public TagDetailNavHost4(int kind, K.g0_2<Boolean> toggleState, CydaVexOffAction offAction) {
        super(1);
        this.kind = kind;
        this.toggleState = toggleState;
        this.offAction = offAction;
    }

    @Override
    public Object invoke(Object obj) {
        if ((Boolean) obj) {
            this.toggleState.setValue(Boolean.TRUE);
        } else {
            this.offAction.invoke();
        }
        return r6.l_2.a;
    }
}
