/*
 * Composable block that takes padding values, a composer and change flags, and lays out a column
 * inside the padded modifier. It picks one of three bodies. When the boolean state is true, it
 * shows an image with a title and subtitle. Otherwise a null tag list gives an animation with a
 * title and hint, and a non-null list gives a spaced lazy list whose rows come from
 * DeviceActionLambda kind 0. Every group opened with composer.f is closed by composer.A, and each
 * layout node follows the same start, set and close order.
 */
package app.devices.ui;

import E0.x_2;

import F6.u_2;

import I.A_2;
import I.s1_2;
import I.z_2;

import K.K0_2;
import K.d1_2;
import K.e1_2;
import K.g0_2;
import K.h0_2;
import K.q0_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.node.e_2$a;

import l1.E_2;

import q0.F_2;
import q0.v_2;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

import app.permission.ui.LottieAnimationKt;
import app.permission.ui.OpenTagDetailAction;

import x.T_2;

import z0.w_2;

public final class DeviceScreenContent extends F6.l_2 implements E6.q_2 {
    public final X.h_2 modifier;
    /**
     * Receives the chosen tag and is handed to the list content and from there to each row.
     */
    public final E6.l_2<TagDeviceState, r6.l_2> onTagSelected;
    /**
     * A null value means no list yet and selects the animation body. A non-null list, even an
     * empty one, selects the list body.
     */
    public final d1_2<V.r_2<TagDeviceState>> tagsState;
    /**
     * Its k value is read once per call, and true selects the image-and-text body over both tag
     * bodies.
     */
    public final u_2<g0_2<Boolean>> visibleState;

    public DeviceScreenContent(X.h_2 modifier, u_2 stateRef, g0_2 mutableState, OpenTagDetailAction openTagDetailAction) {
        super(3);
        this.modifier = modifier;
        this.visibleState = stateRef;
        this.tagsState = mutableState;
        this.onTagSelected = openTagDetailAction;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        T_2 it = (T_2) paddingArg;
        K.i_2 composer = (K.i_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        F6.k_2.f(it, "it");
        // When the caller has not filled the padding's change bits, the composer is asked and bit
        // 4 (changed) or 2 (unchanged) is set.
        if ((intValue & 14) == 0) {
            intValue |= composer.E(it) ? 4 : 2;
        }
        // Mask 91 leaves 18 only when the padding is unchanged. A changed padding sets 4 instead
        // of 2, so the whole body runs again. The skip also requires composer.v().
        if ((intValue & 91) != 18 || !composer.v()) {
            // Column holding the whole screen content.
            x.b_2.j_2 start = x.b_2.b;
            // The caller's modifier gets the padding, so the outer column sits inside it.
            X.h_2 padding = androidx.compose.foundation.layout.d_2.a(this.modifier, it);
            composer.f(-483455358);
            X.d_2.a_2 vertical = X.b_2.a_2.g;
            F_2 measurePolicy = x.h_2.a(start, vertical, composer);
            composer.f(-1323940314);
            int compoundKeyHash = composer.x();
            q0_2 localMap = composer.l();
            s0.e_2.i.getClass();
            e_2$a constructor = s0.e_2.a_2.b_4;
            S.a_2 content = v_2.a(padding);
            // The current applier must be a K.c_2. Otherwise g3.a_2.q() is called and the method
            // throws.
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            // When composer.k() is true, the node is created with constructor. Otherwise
            // composer.n() is called for the existing one.
            if (composer.k()) {
                composer.D(constructor);
            } else {
                composer.n();
            }
            e_2$a_2$b setMeasurePolicy = s0.e_2.a_2.e;
            h0_2.c(setMeasurePolicy, composer, measurePolicy);
            e_2$a_2$d setLocals = s0.e_2.a_2.d_4;
            h0_2.c(setLocals, composer, localMap);
            e_2$a_2$a setKeyHash = s0.e_2.a_2.f;
            // The key hash is written only on insert or when the stored value differs from
            // compoundKeyHash.
            if (composer.k() || !F6.k_2.a(composer.g(), compoundKeyHash)) {
                C2.a_2.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            // Emits the column's modifier content before its children. The nested column below
            // repeats this same sequence.
            D.p_2.g(0, content, new K0_2<>(composer), composer, 2058660585);
            if (this.visibleState.k.getValue().booleanValue()) {
                composer.f(-86950099);
                X.h_2 fillElement = androidx.compose.foundation.layout.e_2.a;
                X.h_2 fillWidth = this.modifier.n(fillElement);
                composer.f(-483455358);
                F_2 measurePolicy2 = x.h_2.a(start, vertical, composer);
                composer.f(-1323940314);
                int compoundKeyHash2 = composer.x();
                q0_2 localMap2 = composer.l();
                S.a_2 content2 = v_2.a(fillWidth);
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
                h0_2.c(setMeasurePolicy, composer, measurePolicy2);
                h0_2.c(setLocals, composer, localMap2);
                if (composer.k() || !F6.k_2.a(composer.g(), compoundKeyHash2)) {
                    C2.a_2.l(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
                }
                D.p_2.g(0, content2, new K0_2<>(composer), composer, 2058660585);
                // Fixed gaps passed through e_2.c: 88 before the image, 24 before the title and 16
                // before the subtitle.
                q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(this.modifier, 88));
                // E_2.k(composer) chooses between two image resources, so the picture follows that
                // flag.
                g0.b_2 painter = w0.b_2.a(E_2.k(composer) ? 2131165359 : 2131165360, composer);
                X.d_2.a_2 horizontal = X.b_2.a_2.h;
                u.F_2.a(painter, null, this.modifier.n(new HorizontalAlignElement(horizontal)), null, null, 0.0F, null, composer, 56, 120);
                q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(this.modifier, 24));
                String stringResource = n0.n_2.E(2131820868, composer);
                // The title uses sizes 28 and 36 from g3.a_2.o, font resource 2131230720, x_2.q
                // weight and the colors' q field. The subtitle uses 16 and 24, weight 400, letter
                // spacing 0.15 and the colors' s field.
                long sp = g3.a_2.o(28);
                long sp2 = g3.a_2.o(36);
                E0.p_2 fontFamily = C6.a_2.d(Y1.F_2.c(2131230720, null, 14));
                x_2 fontWeight = x_2.q;
                e1_2 colorsLocal = A_2.a_5;
                long titleColor = ((z_2) composer.F(colorsLocal)).q;
                w_2 titleStyle = new w_2(titleColor, sp, fontWeight, fontFamily, 0L, null, 0, sp2, 16646104);
                s1_2.b(stringResource, this.modifier.n(new HorizontalAlignElement(horizontal)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532);
                q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(this.modifier, 16));
                String stringResource2 = n0.n_2.E(2131820867, composer);
                long sp3 = g3.a_2.o(16);
                long sp4 = g3.a_2.o(24);
                E0.p_2 fontFamily2 = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
                x_2 fontWeight2 = new x_2(400);
                long subtitleColor = ((z_2) composer.F(colorsLocal)).s;
                long letterSpacing = g3.a_2.n(0.15);
                w_2 subtitleStyle = new w_2(subtitleColor, sp3, fontWeight2, fontFamily2, letterSpacing, null, 3, sp4, 16613208);
                s1_2.b(stringResource2, androidx.compose.foundation.layout.d_2.d(this.modifier.n(fillElement), 32, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65532);
                // Closes the nested column's groups in the reverse of their opening order, then
                // closes the -86950099 group.
                composer.A();
                composer.B();
                composer.A();
                composer.A();
                composer.A();
            } else {
                composer.f(-86948117);
                d1_2<V.r_2<TagDeviceState>> mutableState = this.tagsState;
                V.r_2<TagDeviceState> tags = mutableState.getValue();
                // A null size stands only for a null list. An empty list reports 0 and takes the
                // list branch.
                if ((tags != null ? Integer.valueOf(tags.size()) : null) == null) {
                    // No tag list yet: animation with title and hint.
                    composer.f(-86948065);
                    q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(this.modifier, 42));
                    // The animation resource follows the same E_2.k flag as the image in the other
                    // branch.
                    int animationRes = E_2.k(composer) ? 2131755011 : 2131755010;
                    X.h_2 fillElement = androidx.compose.foundation.layout.e_2.a;
                    LottieAnimationKt.LottieAnimation(true, animationRes, androidx.compose.foundation.layout.e_2.c(this.modifier.n(fillElement), 320), composer, 6);
                    String stringResource3 = n0.n_2.E(2131820707, composer);
                    X.h_2 fillWidth3 = this.modifier.n(fillElement);
                    long sp5 = g3.a_2.o(28);
                    long sp6 = g3.a_2.o(36);
                    E0.p_2 fontFamily3 = C6.a_2.d(Y1.F_2.c(2131230720, null, 14));
                    x_2 fontWeight3 = x_2.q;
                    e1_2 colorsLocal2 = A_2.a_5;
                    long titleColor2 = ((z_2) composer.F(colorsLocal2)).q;
                    s1_2.b(stringResource3, fillWidth3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new w_2(titleColor2, sp5, fontWeight3, fontFamily3, 0L, null, 3, sp6, 16613336), composer, 0, 0, 65532);
                    String stringResource4 = n0.n_2.E(2131820706, composer);
                    // The hint is padded 16 on top plus a further 36 through d_2.d, while the
                    // title above only fills the width.
                    X.h_2 paddingTop2 = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.f(this.modifier.n(fillElement), 0.0F, 16, 0.0F, 0.0F, 13), 36, 0.0F, 2);
                    long sp7 = g3.a_2.o(16);
                    long sp8 = g3.a_2.o(24);
                    E0.p_2 fontFamily4 = C6.a_2.d(Y1.F_2.c(2131230721, null, 14));
                    x_2 fontWeight4 = new x_2(400);
                    long subtitleColor2 = ((z_2) composer.F(colorsLocal2)).s;
                    long letterSpacing2 = g3.a_2.n(0.15);
                    s1_2.b(stringResource4, paddingTop2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new w_2(subtitleColor2, sp7, fontWeight4, fontFamily4, letterSpacing2, null, 3, sp8, 16613208), composer, 0, 0, 65532);
                    composer.A();
                } else {
                    composer.f(-86946179);
                    q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(this.modifier, 32));
                    X.h_2 fillWidth4 = this.modifier.n(androidx.compose.foundation.layout.e_2.a);
                    x.b_2.g_2 spacedBy = x.b_2.g(12);
                    composer.f(-86945948);
                    // The list content is rebuilt only when the tag state or the callback changed,
                    // or nothing is remembered yet. Otherwise the lambda cached in the composer is
                    // reused.
                    boolean stateChanged = composer.E(mutableState);
                    E6.l_2<TagDeviceState, r6.l_2> onSelected = this.onTagSelected;
                    boolean anyChanged = stateChanged | composer.E(onSelected);
                    Object rememberedValue = composer.g();
                    if (anyChanged || rememberedValue == K.i_2.a_2.a) {
                        rememberedValue = new DeviceActionLambda(0, (g0_2) mutableState, (OpenTagDetailAction) onSelected);
                        composer.t(rememberedValue);
                    }
                    E6.l_2 listContent = (E6.l_2) rememberedValue;
                    composer.A();
                    // Rows are spaced by 12. listContent reads the state each time it runs, so new
                    // tags appear without rebuilding the lambda.
                    y.a_2.a(fillWidth4, null, null, false, spacedBy, null, null, false, listContent, composer, 24576, 238);
                    composer.A();
                }
                composer.A();
            }
            // Closes the outer column in the same order used for the nested one.
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        } else {
            composer.e();
        }
        return r6.l_2.a;
    }
}
