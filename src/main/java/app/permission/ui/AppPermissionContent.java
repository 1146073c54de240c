/*
 * Emits the body of the app-permission screen as one column. It holds a logo, a title, a
 * description whose bold phrase is styled apart, and a row pairing a control bound to
 * allPermissionsEnabled with a status line. Below these come an action button for onAboutClick and
 * a full-width button for onPermissionToggle. PermissionScreenScaffold builds this object with the
 * same five values it holds. allPermissionsEnabled is read for both the row control and the action
 * button in one pass, so both see the same value. Click callbacks are cached in composer slots and
 * rebuilt only when the composer reports their source function changed or the slot is empty.
 */
package app.permission.ui;

import I.s1_2;


import app.tagdetail.ClickRunnable;
import app.toggle.SwitchChangeHandler;
import app.util.AppConstants;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppPermissionContent extends Lambda implements Function2 {
    public final X.h_2 modifier;
    /**
     * Typed as Function0 but always an ActionLambda, since the constructor accepts only that type;
     * the remembered about action depends on this for its cast.
     */
    public final Function0<Unit> onAboutClick;
    public final K.g0_2<Boolean> allPermissionsEnabled;
    public final Function0<Unit> onPermissionToggle;
    public final TagDetailActivityViewModel viewModel;

    public AppPermissionContent(X.h_2 modifier, ActionLambda actionLambda, K.g0_2 mutableState, Function0 function0, TagDetailActivityViewModel tagDetailActivityViewModel) {
        super(2);
        this.modifier = modifier;
        this.onAboutClick = actionLambda;
        this.allPermissionsEnabled = mutableState;
        this.onPermissionToggle = function0;
        this.viewModel = tagDetailActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        K.i_2 composer = (K.i_2) obj;
        // Bit test on the changed flags. With obj2 = 2, 2 & 0xb is 2, and if composer.v() is true
        // only composer.e() runs and the layout below is skipped. With obj2 = 3 the masked value
        // is 3, so the full body runs.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.v()) {
            composer.e();
        } else {
            X.h_2.a_2 companion = X.h_2.a_2.k;
            // fillMaxWidth is the base for both the column modifier and the bottom button, so
            // changing it affects both.
            X.h_2 fillMaxWidth = androidx.compose.foundation.layout.e_2.a;
            // padding (16) feeds the column modifier and the two larger spacers.
            float padding = 16;
            X.h_2 columnModifier = androidx.compose.foundation.layout.d_2.b(fillMaxWidth, padding);
            // Column
            composer.f(-483455358);
            q0.F_2 columnMeasurePolicy = x.h_2.a(x.b_2.b, X.b_2.a_2.g, composer);
            composer.f(-1323940314);
            int compositeKeyHash = composer.x();
            K.q0_2 localMap = composer.l();
            s0.e_2.i.getClass();
            var constructor = s0.e_2.a_2.b_4;
            S.a_2 skippableUpdate = q0.v_2.a(columnModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(constructor);
            } else {
                composer.n();
            }
            var setMeasurePolicy = s0.e_2.a_2.e;
            K.h0_2.c(setMeasurePolicy, composer, columnMeasurePolicy);
            var setResolvedCompositionLocals = s0.e_2.a_2.d_4;
            K.h0_2.c(setResolvedCompositionLocals, composer, localMap);
            var setCompositeKeyHash = s0.e_2.a_2.f;
            // The compositeKeyHash is written again only when composer.k() is true or the slot
            // value differs from it.
            if (composer.k() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                C2.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, skippableUpdate, new K.K0_2<>(composer), composer, 2058660585);
            g0.b_2 logo = w0.b_2.a(2131165366, composer);
            X.h_2 logoSize = androidx.compose.foundation.layout.e_2.h(companion, 40);
            // smallSpacing (8) feeds the logo offsets, the title and description insets, the
            // spacer after the title and the spacer between the two buttons.
            float smallSpacing = 8;
            I.Q_2.a(logo, androidx.compose.foundation.layout.d_2.f(logoSize, smallSpacing, smallSpacing, 0.0F, 0.0F, 12), 0L, composer, 440, 8);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(companion, 12));
            String title = n0.n_2.E(2131820575, composer);
            long titleFontSize = g3.a_2.o(24);
            long titleLineHeight = g3.a_2.o(32);
            E0.p_2 titleFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 titleFontWeight = new E0.x_2(700);
            K.e1_2 localColors = I.A_2.a_5;
            long titleColor = ((I.z_2) composer.F(localColors)).q;
            // this.modifier from the caller is applied to the title only. Every other child starts
            // from companion or fillMaxWidth.
            X.h_2 titleModifier = androidx.compose.foundation.layout.d_2.f(this.modifier, smallSpacing, 0.0F, smallSpacing, 0.0F, 10);
            // Allocated here but filled only after boldText is read; it must hold boldText before
            // parts is computed.
            String[] delimiters = new String[1];
            s1_2.b(title, titleModifier, titleColor, titleFontSize, null, titleFontWeight, titleFontFamily, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                    null, null, composer, 199680, 6, 129936);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(companion, smallSpacing));
            String constantText = AppConstants.TEXT;
            String accessibilityDesc = n0.n_2.E(2131820576, composer);
            String boldText = n0.n_2.E(2131820577, composer);
            delimiters[0] = boldText;
            Intrinsics.checkNotNullParameter(accessibilityDesc, "accessibilityDesc");
            Intrinsics.checkNotNullParameter(boldText, "boldText");
            composer.f(422827356);
            // Description with the bold part styled separately
            z0.b_2.a_2 builder = new z0.b_2.a_2();
            // parts comes from N6.l_2.q0 with boldText as the only entry of delimiters. Its size
            // alone decides how the description is built.
            List parts = N6.l_2.q0(accessibilityDesc, delimiters);
            int partCount = parts.size();
            composer.f(1081736850);
            // Set to localColors on every branch below so the status color lookup after the row
            // opens can read it; Java requires the definite assignment.
            K.e1_2 colorsLocal;
            // One entry, or any count other than two, appends accessibilityDesc unchanged. Exactly
            // two entries rebuild it as part 0, boldText under boldStyle, then part 1. Example:
            // parts "Turn on " and " now" give "Turn on " + boldText + " now".
            if (partCount != 1) {
                if (partCount != 2) {
                    builder.a(accessibilityDesc);
                    colorsLocal = localColors;
                } else {
                    builder.a((String) parts.get(0));
                    // boldStyle takes the q color from the same local as the title color.
                    z0.q_2 boldStyle = new z0.q_2(((I.z_2) composer.F(colorsLocal = localColors)).q, 0L, E0.x_2.q, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, 65530);
                    // The start index is builder.k.length(), read after part 0 was passed to
                    // builder.a, so it marks the position reached just before boldText.
                    z0.b_2.a_2.a_3 styleRange = new z0.b_2.a_2.a_3<>(boldStyle, builder.k.length(), 0, 12);
                    ArrayList styleStack = builder.o;
                    styleStack.add(styleRange);
                    builder.l.add(styleRange);
                    int styleIndex = styleStack.size() - 1;
                    try {
                        builder.a(boldText);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.b(styleIndex);
                    }
                    builder.a((String) parts.get(1));
                }
            } else {
                colorsLocal = localColors;
                builder.a(accessibilityDesc);
            }
            composer.A();
            z0.b_2 description = builder.c();
            composer.A();
            z0.w_2 descriptionStyle = n0.n_2.a(composer);
            s1_2.c(description, androidx.compose.foundation.layout.d_2.f(companion, smallSpacing, 0.0F, smallSpacing, 0.0F, 10), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, descriptionStyle, composer, 48, 0);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(companion, padding));
            X.d_2.b_2 centerVertically = X.b_2.a_2.e;
            float rowPadding = 10;
            X.h_2 rowModifier = androidx.compose.foundation.layout.d_2.f(companion, rowPadding, 0.0F, rowPadding, 0.0F, 10);
            // Row
            composer.f(693286680);
            q0.F_2 rowMeasurePolicy = x.a0_2.a(x.b_2.a, centerVertically, composer);
            composer.f(-1323940314);
            int rowCompositeKeyHash = composer.x();
            K.q0_2 rowLocalMap = composer.l();
            S.a_2 rowSkippableUpdate = q0.v_2.a(rowModifier);
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(constructor);
            } else {
                composer.n();
            }
            K.h0_2.c(setMeasurePolicy, composer, rowMeasurePolicy);
            K.h0_2.c(setResolvedCompositionLocals, composer, rowLocalMap);
            if (composer.k() || !Intrinsics.areEqual(composer.g(), rowCompositeKeyHash)) {
                C2.a_2.l(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, rowSkippableUpdate, new K.K0_2<>(composer), composer, 2058660585);
            K.g0_2<Boolean> allPermissionsEnabled = this.allPermissionsEnabled;
            // The row control gets the current Boolean of allPermissionsEnabled, and
            // SwitchChangeHandler receives that same state object and the viewModel.
            I.w_2.a(allPermissionsEnabled.getValue().booleanValue(), new SwitchChangeHandler(allPermissionsEnabled, this.viewModel),
                    androidx.compose.foundation.layout.e_2.h(companion, 20), false, null, null, composer, 384);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.k(companion, rowPadding));
            String unlockStatus = n0.n_2.E(2131820698, composer);
            // colorsLocal is localColors on every path, so statusColor is the s color of the same
            // local used for the title.
            long statusColor = ((I.z_2) composer.F(colorsLocal)).s;
            composer.f(-84547437);
            long statusFontSize = g3.a_2.o(12);
            long statusLineHeight = g3.a_2.o(16);
            E0.p_2 statusFontFamily = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
            E0.x_2 statusFontWeight = new E0.x_2(400);
            long letterSpacing = g3.a_2.n(0.4);
            z0.w_2 statusStyle = new z0.w_2(statusColor, statusFontSize, statusFontWeight, statusFontFamily, letterSpacing, null, 0, statusLineHeight, 16645976);
            composer.A();
            // Same object as allPermissionsEnabled; the action button reads its value through this
            // alias.
            K.d1_2 enabledState = allPermissionsEnabled;
            s1_2.b(unlockStatus, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65534);
            composer.A();
            composer.B();
            composer.A();
            composer.A();
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(companion, padding));
            composer.f(1516649486);
            Function0<Unit> onAboutClick = this.onAboutClick;
            boolean aboutChanged = composer.E(onAboutClick);
            Object aboutAction = composer.g();
            K.i_2.a_2.a empty = K.i_2.a_2.a;
            // A new ClickRunnable wrapping onAboutClick is created and stored with composer.t only
            // when aboutChanged is true or the slot holds the empty marker. Otherwise the stored
            // instance is reused, so an unchanged callback keeps the same object across passes.
            if (aboutChanged || aboutAction == empty) {
                // The cast to ActionLambda holds because the constructor takes onAboutClick only
                // as an ActionLambda.
                aboutAction = new ClickRunnable(((ActionLambda) onAboutClick)::invoke, 1);
                composer.t(aboutAction);
            }
            E6.a_2 onAbout = (E6.a_2) aboutAction;
            composer.A();
            // The Boolean argument is read from enabledState on this pass, so it follows
            // allPermissionsEnabled.
            AppPermissionScreenKt.ActionButton(null, onAbout, (Boolean) enabledState.getValue(), n0.n_2.E(2131820883, composer), composer, 0, 1);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(companion, smallSpacing));
            composer.f(1516649769);
            Function0<Unit> onPermissionToggle = this.onPermissionToggle;
            boolean toggleChanged = composer.E(onPermissionToggle);
            Object toggleAction = composer.g();
            // Same caching rule as the about action, keyed on onPermissionToggle; its
            // ClickRunnable gets 4 where the about action's gets 1.
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ClickRunnable(onPermissionToggle::invoke, 4);
                composer.t(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            composer.A();
            // The toggle button uses fillMaxWidth as its modifier and also receives
            // SecondaryButtonLambdas.secondaryButtonLambda.
            I.s_2.c(onToggle, fillMaxWidth, false, null, null, null, null, null, null, SecondaryButtonLambdas.secondaryButtonLambda, composer, 805306416, 508);
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }
        // Unit is returned on both the skipped path and the full path.
        return Unit.INSTANCE;
    }
}
