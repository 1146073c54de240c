package app.permission.ui;

import I.s1_2;

import K.i_2$a_2$a;

import android.app.Activity;

import androidx.compose.ui.node.e_2$a;

import com.motorola.tag.viewmodels.TagDetailActivityViewModel;

import app.tagdetail.ClickDelegate;
import app.tagdetail.StateFlagSetter;

import s0.e_2$a_2$a;
import s0.e_2$a_2$b;
import s0.e_2$a_2$d;

/**
 * Content slot that receives padding values, the composer and the change mask. It lays out a title
 * column, then a content column with an action item and a back button. While $showDialog is true
 * it also shows a confirmation dialog.
 */
public final class TagDetailBodyLambda extends F6.l_2 implements E6.q_2 {
    public final Activity $activity;
    public final K.g0_2<Boolean> $showDialog;
    public final X.h_2 $modifier;
    public final TagDetailActivityViewModel $viewModel;
    public final E6.a_2<r6.l_2> $onBack;

    /**
     * onBack is stored as E6.a_2, but it must really be a MoreRouteRegistration, because the click
     * callback below casts it back to that class.
     */
    public TagDetailBodyLambda(X.h_2 modifier, K.g0_2<Boolean> showDialog, TagDetailActivityViewModel viewModel, MoreRouteRegistration onBack, Activity activity) {
        super(3);
        this.$modifier = modifier;
        this.$showDialog = showDialog;
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$activity = activity;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        x.T_2 paddingValues = (x.T_2) o;
        K.i_2 $composer = (K.i_2) o2;
        int $changed = ((Number) o3).intValue();
        F6.k_2.f(paddingValues, "it");
        // If the caller left the padding's change bits unset, they are filled from $composer.E: 4
        // when the padding differs, 2 when it does not. Only the masked value 18 together with v()
        // lets the body skip.
        if (((($changed & 14) == 0 ? $changed | ($composer.E(paddingValues) ? 4 : 2) : $changed) & 91) == 18 && $composer.v()) {
            $composer.e();
        } else {
            x.b_2.j_2 verticalArrangement = x.b_2.b;
            X.d_2.a_2 horizontalAlignment = X.b_2.a_2.h;
            X.h_2 modifier = this.$modifier;
            // Padding goes on the outer column only. The inner columns start again from $modifier,
            // not from paddedModifier.
            X.h_2 paddedModifier = androidx.compose.foundation.layout.d_2.a(modifier, paddingValues);
            // Outer column
            $composer.f(-483455358);
            q0.F_2 measurePolicy = x.h_2.a(verticalArrangement, horizontalAlignment, $composer);
            $composer.f(-1323940314);
            int compositeKeyHash = $composer.x();
            K.q0_2 localMap = $composer.l();
            s0.e_2.i.getClass();
            e_2$a nodeFactory = s0.e_2.a_2.b_4;
            S.a_2 content = q0.v_2.a(paddedModifier);
            // Any other type from C() stops composition here, because throw null raises a
            // NullPointerException.
            if (!($composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            $composer.u();
            // nodeFactory is used only on the k() branch. Both branches must run before the
            // setters below write measure policy, locals and key hash.
            if ($composer.k()) {
                $composer.D(nodeFactory);
            } else {
                $composer.n();
            }
            e_2$a_2$b setMeasurePolicy = s0.e_2.a_2.e;
            K.h0_2.c(setMeasurePolicy, $composer, measurePolicy);
            e_2$a_2$d setLocalMap = s0.e_2.a_2.d_4;
            K.h0_2.c(setLocalMap, $composer, localMap);
            e_2$a_2$a setCompositeKeyHash = s0.e_2.a_2.f;
            // The key hash is written only when k() is true or the stored value differs, so an
            // unchanged hash causes no write.
            if ($composer.k() || !F6.k_2.a($composer.g(), compositeKeyHash)) {
                C2.a_2.l(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, content, new K.K0_2<>($composer), $composer, 2058660585);
            X.h_2 fillMaxWidth = androidx.compose.foundation.layout.e_2.a;
            X.h_2 widthModifier = x.i_2.b(fillMaxWidth);
            // Title inset is 32 horizontally and 8 vertically. The content column reuses 32 as its
            // left and right inset.
            float largePadding = 32;
            float smallPadding = 8;
            X.h_2 titleModifier = n0.n_2.F(androidx.compose.foundation.layout.d_2.c(widthModifier, largePadding, smallPadding), n0.n_2.D($composer));
            // Title column
            $composer.f(-483455358);
            q0.F_2 columnMeasurePolicy = x.h_2.a(verticalArrangement, horizontalAlignment, $composer);
            $composer.f(-1323940314);
            int titleKeyHash = $composer.x();
            K.q0_2 titleLocalMap = $composer.l();
            S.a_2 composed = q0.v_2.a(titleModifier);
            if (!($composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            $composer.u();
            if ($composer.k()) {
                $composer.D(nodeFactory);
            } else {
                $composer.n();
            }
            K.h0_2.c(setMeasurePolicy, $composer, columnMeasurePolicy);
            K.h0_2.c(setLocalMap, $composer, titleLocalMap);
            if ($composer.k() || !F6.k_2.a($composer.g(), titleKeyHash)) {
                C2.a_2.l(titleKeyHash, $composer, titleKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, composed, new K.K0_2<>($composer), $composer, 2058660585);
            String titleText = n0.n_2.E(2131820578, $composer);
            s1_2.b(titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n0.n_2.c(((I.z_2) $composer.F(I.A_2.a_5)).q, $composer, 0), $composer, 0, 0, 65534);
            // This closing sequence pairs with the title column's opening calls. Keep both
            // sequences in step when adding or removing a column.
            $composer.A();
            $composer.B();
            $composer.A();
            $composer.A();
            // Children of the content column are spaced 12 apart.
            x.b_2.g_2 arrangement = new x.b_2.g_2(12, false, new x.d_2());
            X.h_2 headModifier = androidx.compose.foundation.layout.d_2.e(modifier, largePadding, 16, largePadding, 20);
            // Content column
            $composer.f(-483455358);
            q0.F_2 columnMeasurePolicy2 = x.h_2.a(arrangement, horizontalAlignment, $composer);
            $composer.f(-1323940314);
            int contentKeyHash = $composer.x();
            K.q0_2 contentLocalMap = $composer.l();
            S.a_2 composed2 = q0.v_2.a(headModifier);
            if (!($composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            $composer.u();
            if ($composer.k()) {
                $composer.D(nodeFactory);
            } else {
                $composer.n();
            }
            K.h0_2.c(setMeasurePolicy, $composer, columnMeasurePolicy2);
            K.h0_2.c(setLocalMap, $composer, contentLocalMap);
            if ($composer.k() || !F6.k_2.a($composer.g(), contentKeyHash)) {
                C2.a_2.l(contentKeyHash, $composer, contentKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, composed2, new K.K0_2<>($composer), $composer, 2058660585);
            String description = n0.n_2.E(2131820573, $composer);
            z0.w_2 descriptionStyle = n0.n_2.a($composer);
            X.h_2 descriptionModifier = androidx.compose.foundation.layout.d_2.c(modifier, smallPadding, 10);
            s1_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, $composer, 0, 0, 65532);
            // The action item sets $showDialog. The dialog further down depends only on
            // $showDialog reading true.
            AppPermissionScreenKt.ActionButton(null, new StateFlagSetter(this.$showDialog, 2), false, n0.n_2.E(2131820609, $composer), $composer, 0, 5);
            $composer.f(-1957490670);
            E6.a_2<r6.l_2> onBack = this.$onBack;
            boolean onBackChanged = $composer.E(onBack);
            Object onClick = $composer.g();
            i_2$a_2$a empty = K.i_2.a_2.a;
            // The click callback is cached and rebuilt only when onBack changed or nothing is
            // stored yet. Later passes therefore reuse the same instance.
            if (onBackChanged || onClick == empty) {
                onClick = new ClickDelegate((MoreRouteRegistration) onBack, 3);
                $composer.t(onClick);
            }
            E6.a_2 onClickAction = (E6.a_2) onClick;
            $composer.A();
            I.s_2.c(onClickAction, fillMaxWidth, false, null, null, null, null, null, null, TagDetailComposables.buttonContent, $composer, 805306416, 508);
            // Eight closing calls: first the content column, then the outer column, each matching
            // its opening.
            $composer.A();
            $composer.B();
            $composer.A();
            $composer.A();
            $composer.A();
            $composer.B();
            $composer.A();
            $composer.A();
            // When false, neither the confirm action nor the dismiss callback is created.
            if (this.$showDialog.getValue().booleanValue()) {
                DialogConfirmAction onConfirm = new DialogConfirmAction(this.$activity, this.$showDialog, this.$viewModel, 0);
                $composer.f(-469316519);
                boolean dialogStateChanged = $composer.E(this.$showDialog);
                Object onDismiss = $composer.g();
                // The dismiss callback is cached the same way, keyed on the $showDialog state
                // object.
                if (dialogStateChanged || onDismiss == empty) {
                    onDismiss = new StateFlagSetter(this.$showDialog, 1);
                    $composer.t(onDismiss);
                }
                E6.a_2 dismissAction = (E6.a_2) onDismiss;
                $composer.A();
                TagDetailDialogs.confirmDialog(null, onConfirm, dismissAction, this.$viewModel, $composer, 4096);
            }
        }
        return r6.l_2.a;
    }
}
