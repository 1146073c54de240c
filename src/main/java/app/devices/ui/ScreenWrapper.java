/*
 * Two-argument composable callback with two forms, chosen by constructor. Kind 0 calls
 * MyDevicesScreen again with the stored modifier, view model and three callbacks. Kind 1 calls
 * i0_2.a with the stored state, mutable state, scroll state, modifier and content. Both forms take
 * the composer from the call, and the flags are the captured $$changed with bit 1 set, passed
 * through G1.L_2.T.
 */
package app.devices.ui;

import I.i0_2;

import K.g0_2;

import com.motorola.tag.viewmodels.MyDeviceScreenViewModel;

import app.permission.ui.BackNavigationAction;
import app.permission.ui.NavigateToAboutAction;
import app.permission.ui.OpenTagDetailAction;

import t.S_2;

import u.c0_2;

public final class ScreenWrapper extends F6.l_2 implements E6.p_2 {
    /**
     * Fixed by which constructor ran: 0 for the screen form and 1 for the state-and-content form.
     * The Object fields below hold different types in each kind.
     */
    public final int kind;
    /**
     * Flags from the original call. They are combined with 1 and converted by G1.L_2.T before
     * every re-invocation.
     */
    public final int $$changed;
    public final Object $onAboutClick;
    public final Object $onSettingsClick;
    public final Object $onTagSelected;
    public final X.h_2 modifier;
    public final Object $viewModel;

    public ScreenWrapper(X.h_2 modifier, MyDeviceScreenViewModel myDeviceScreenViewModel, OpenTagDetailAction openTagDetailAction, NavigateToAboutAction navigateToAboutAction, BackNavigationAction backNavigationAction, int changed) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.$viewModel = myDeviceScreenViewModel;
        this.$onTagSelected = openTagDetailAction;
        this.$onSettingsClick = navigateToAboutAction;
        this.$onAboutClick = backNavigationAction;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.i_2 composer = (K.i_2) composerArg;
                ((Number) changedArg).intValue();
                // The incoming flags are read but not used. The stored flags decide how
                // MyDevicesScreen is called again with the same arguments.
                int updatedFlags = G1.L_2.T(this.$$changed | 1);
                MyDevicesScreenKt.MyDevicesScreen(this.modifier, (MyDeviceScreenViewModel) this.$viewModel, (OpenTagDetailAction) this.$onTagSelected, (NavigateToAboutAction) this.$onSettingsClick, (BackNavigationAction) this.$onAboutClick, composer, updatedFlags, 0);
                return r6.l_2.a;
            default:
                K.i_2 contentComposer = (K.i_2) composerArg;
                ((Number) changedArg).intValue();
                int contentFlags = G1.L_2.T(this.$$changed | 1);
                // Each field is cast back to the type the second constructor stored in it, and the
                // modifier moves to fourth position.
                i0_2.a((S_2) this.$viewModel, (g0_2) this.$onTagSelected, (c0_2) this.$onSettingsClick, this.modifier, (S.a_2) this.$onAboutClick, contentComposer, contentFlags);
                return r6.l_2.a;
        }
    }

    public ScreenWrapper(S_2 state, g0_2 mutableState, c0_2 scrollState, X.h_2 modifier, S.a_2 content, int changed) {
        super(2);
        this.kind = 1;
        this.$viewModel = state;
        this.$onTagSelected = mutableState;
        this.$onSettingsClick = scrollState;
        this.modifier = modifier;
        this.$onAboutClick = content;
        this.$$changed = changed;
    }
}
