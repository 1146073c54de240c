/*
 * Composes the MORE screen's top bar as a two-argument lambda. f resolves the title string, holds
 * one ClickDelegate built from onClose and kind, and passes both to TitledDropdown with an icon
 * resource.
 */
package app.firmware;

import app.permission.ui.TitledDropdownKt;
import app.tagdetail.ClickDelegate;

/**
 * Top bar of the MORE screen: its title with a back arrow that runs the close action.
 */
public final class OnOptionDeleteAction extends F6.l_2 implements E6.p_2 {
    public final E6.a_2 onClose;
    public final int kind;

    public OnOptionDeleteAction(E6.a_2 onClose, int kind) {
        super(2);
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composerObj, Object flagsObj) {
        K.i_2 composer = (K.i_2) composerObj;
        // When this flag test passes and composer.v() holds, nothing is drawn and the call returns
        // at once.
        if ((((Number) flagsObj).intValue() & 11) == 2 && composer.v()) {
            composer.e();
            return r6.l_2.a;
        }
        String title = n0.n_2.E(2131820578, composer);
        composer.f(-1416327523);
        Object remembered = composer.g();
        // A new ClickDelegate is built only when the check on onClose is true or the held value is
        // the empty marker; otherwise the held delegate is passed on.
        if (composer.E(this.onClose) || remembered == K.i_2.a_2.a) {
            remembered = new ClickDelegate(this.onClose, this.kind);
            composer.t(remembered);
        }
        composer.A();
        TitledDropdownKt.TitledDropdown(title, 2131165317, (E6.a_2) remembered, 0, 0, null, null, false, composer, 0, 248);
        return r6.l_2.a;
    }
}
