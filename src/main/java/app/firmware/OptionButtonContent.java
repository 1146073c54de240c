/*
 * Composable body for one of three menu entries, chosen by index. Index 0 shows the install label,
 * 1 the history title, and any other index the view-report label. Each entry is drawn by
 * TitledDropdown with the same vertical-more icon and the same trailing arguments. The click
 * handler is a D.f_2 built around the stored callback, with a variant number that differs per
 * entry: 1, 2 or 4.
 */
package app.firmware;

import E6.p_2;

import com.motorola.tag.R;

import app.permission.ui.OpenPermissionsAction;
import app.permission.ui.TitledDropdownKt;

public final class OptionButtonContent extends F6.l_2 implements p_2 {
    public final int index;
    public final E6.a_2 callback;

    public OptionButtonContent(F6.l_2 lambda, int i) {
        super(2);
        this.index = i;
        // Index 0 is the firmware screen's top bar: its callback is cast again to the screen's back
        // action, OpenPermissionsAction, and another lambda there throws ClassCastException.
        this.callback = (E6.a_2) lambda;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                K.i_2 composer = (K.i_2) obj;
                int intValue = ((Number) obj2).intValue();
                // With the flags masked by 11 equal to 2 and composer.v() true, the entry is
                // skipped through composer.e().
                if ((intValue & 11) == 2 && composer.v()) {
                    composer.e();
                } else {
                    String stringResource = n0.n_2.E(R.string.firmware_update_install, composer);
                    composer.f(-259044167);
                    E6.a_2 function0 = this.callback;
                    // The D.f_2 is rebuilt and stored with composer.t only when composer.E reports
                    // a changed callback or the slot holds the K.i_2.a_2.a marker. Otherwise the
                    // stored handler is reused between composer.f and composer.A.
                    boolean changed = composer.E(function0);
                    Object rememberedValue = composer.g();
                    if (changed || rememberedValue == K.i_2.a_2.a) {
                        rememberedValue = new D.f_2((OpenPermissionsAction) function0, 1);
                        composer.t(rememberedValue);
                    }
                    E6.a_2 onClick = (E6.a_2) rememberedValue;
                    composer.A();
                    TitledDropdownKt.TitledDropdown(stringResource, R.drawable.ic_google_media_image_vertical_more, onClick, 0, 0, null, null, false, composer, 0, 248);
                }
                return r6.l_2.a;
            case 1:
                K.i_2 composer2 = (K.i_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.v()) {
                    composer2.e();
                } else {
                    String stringResource2 = n0.n_2.E(R.string.dialog_history_title, composer2);
                    composer2.f(-469319075);
                    E6.a_2 function02 = this.callback;
                    boolean changed2 = composer2.E(function02);
                    Object rememberedValue2 = composer2.g();
                    if (changed2 || rememberedValue2 == K.i_2.a_2.a) {
                        // Unlike index 0, this entry hands the callback to D.f_2 uncast, so any
                        // E6.a_2 works.
                        rememberedValue2 = new D.f_2(function02, 2);
                        composer2.t(rememberedValue2);
                    }
                    E6.a_2 onClick2 = (E6.a_2) rememberedValue2;
                    composer2.A();
                    TitledDropdownKt.TitledDropdown(stringResource2, R.drawable.ic_google_media_image_vertical_more, onClick2, 0, 0, null, null, false, composer2, 0, 248);
                }
                return r6.l_2.a;
            // default covers every index other than 0 and 1, negatives included.
            default:
                K.i_2 composer3 = (K.i_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) == 2 && composer3.v()) {
                    composer3.e();
                } else {
                    String stringResource3 = n0.n_2.E(R.string.settings_view_report, composer3);
                    composer3.f(-1698529336);
                    E6.a_2 function03 = this.callback;
                    boolean changed3 = composer3.E(function03);
                    Object rememberedValue3 = composer3.g();
                    if (changed3 || rememberedValue3 == K.i_2.a_2.a) {
                        rememberedValue3 = new D.f_2(function03, 4);
                        composer3.t(rememberedValue3);
                    }
                    E6.a_2 onClick3 = (E6.a_2) rememberedValue3;
                    composer3.A();
                    TitledDropdownKt.TitledDropdown(stringResource3, R.drawable.ic_google_media_image_vertical_more, onClick3, 0, 0, null, null, false, composer3, 0, 248);
                }
                return r6.l_2.a;
        }
    }
}
