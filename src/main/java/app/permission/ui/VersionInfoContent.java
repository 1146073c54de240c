/*
 * Three-argument content that takes inner padding and lays out three about-screen entries followed
 * by a version header. The entries use the stored context and result launcher for their click
 * actions. The header shows the stored package info's versionName.
 */
package app.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.compose.ui.node.e_2$a;

import app.devices.ui.ActionCallback;
import com.motorola.tag.R;

import s0.e_2$a_2$a;

public final class VersionInfoContent extends F6.l_2 implements E6.q_2 {
    public final Context context;
    public final PackageInfo packageInfo;
    public final X.h_2 modifier;
    public final c.i_2<Intent, e.a_2> launcher;

    public VersionInfoContent(X.h_2 modifier, PackageInfo packageInfo, Context context, c.i_2<Intent, e.a_2> launcher) {
        super(3);
        this.modifier = modifier;
        this.packageInfo = packageInfo;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        K.Composer composer;
        x.T_2 innerPadding = (x.T_2) obj;
        composer = (K.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        F6.k_2.f(innerPadding, "it");
        // When the bits masked by 14 are zero, the padding's change state is computed here: 4 if
        // composer.E reports it changed, else 2.
        if ((changed & 14) == 0) {
            changed |= composer.E(innerPadding) ? 4 : 2;
        }
        // Skips the layout only when the masked flags equal 18 and composer.v() is true. For
        // example, changed 18 passes the step above unchanged and then matches.
        if ((changed & 91) == 18 && composer.v()) {
            composer.e();
        } else {
            // The 32 feeds both the d_2.f call and the spacing given to x.b_2.g, so editing it
            // shifts both.
            int aboutScreenBoxTopPadding = 32;

            // The modifier is wrapped in this order: n with e_2.a, d_2.a with the inner padding,
            // d_2.f with the fixed values, then n0.n_2.F with n0.n_2.D(composer).
            X.h_2 verticalScroll = n0.n_2.F(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.a(modifier.n(androidx.compose.foundation.layout.e_2.a), innerPadding), aboutScreenBoxTopPadding, 0.0f, 28, 0.0f, 10), n0.n_2.D(composer));
            x.b_2.g_2 verticalArrangement = x.b_2.g((float) aboutScreenBoxTopPadding);
            composer.f(-483455358);
            q0.F_2 measurePolicy = x.h_2.a(verticalArrangement, X.b_2.a_2.g, composer);
            composer.f(-1323940314);
            int compositeKeyHash = composer.x();
            K.q0_2 localMap = composer.l();
            s0.e_2.i.getClass();
            e_2$a factory = s0.e_2.a_2.b_4;
            S.a_2 skippableContent = q0.v_2.a(verticalScroll);
            // If composer.C() is not a K.c_2, g3.a_2.q() is called. Should it return, throw null
            // raises a NullPointerException.
            if (!(composer.C() instanceof K.c_2)) {
                g3.a_2.q();
                throw null;
            }
            composer.u();
            if (composer.k()) {
                composer.D(factory);
            } else {
                composer.n();
            }
            K.h0_2.c(s0.e_2.a_2.e, composer, measurePolicy);
            K.h0_2.c(s0.e_2.a_2.d_4, composer, localMap);
            e_2$a_2$a setCompositeKeyHash = s0.e_2.a_2.f;
            // The key hash is written through C2.a_2.l only when composer.k() is true or the
            // stored value differs from it.
            if (composer.k() || !F6.k_2.a(composer.g(), compositeKeyHash)) {
                C2.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            D.p_2.g(0, skippableContent, new K.K0_2<>(composer), composer, 2058660585);
            q0.r_2.a(composer, androidx.compose.foundation.layout.e_2.c(modifier, 10));
            // Entries appear in call order: privacy policy, licensing, then contact us, each with
            // its own action object.
            AboutScreenKt.AboutScreenItem(R.string.app_privacy_policy, new ContextServiceProvider(context, 0), composer, 0);
            AboutScreenKt.AboutScreenItem(R.string.licensing_settings, new t0.p_2(2, launcher, context), composer, 0);
            AboutScreenKt.AboutScreenItem(R.string.about_contactus, new ActionCallback(launcher, 3), composer, 0);
            // String.valueOf turns a null versionName into the text "null" instead of throwing.
            SectionHeaderKt.sectionHeader(n0.n_2.E(R.string.about_version, composer), String.valueOf(packageInfo.versionName), n0.n_2.b(composer), null, 0, 0, composer, 0, 56);
            composer.A();
            composer.B();
            composer.A();
            composer.A();
        }
        return r6.l_2.a;
    }
}
