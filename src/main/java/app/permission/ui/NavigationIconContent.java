/*
 * Two-argument content that shows the about_device title with a back-arrow icon through
 * TitledDropdown. Its click goes to the stored onBack action wrapped in a ClickRunnable.
 */
package app.permission.ui;

import app.tagdetail.ClickRunnable;
import com.motorola.tag.R;

public final class NavigationIconContent extends F6.l_2 implements E6.p_2 {
    public final E6.a_2<r6.l_2> onBack;

    public NavigationIconContent(RequestPermissionAction requestPermissionAction) {
        super(2);
        this.onBack = requestPermissionAction;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        K.i_2 composer = (K.i_2) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and composer.v() is true;
        // then only composer.e() runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.v()) {
            String title = n0.n_2.E(R.string.about_device, composer);
            composer.f(-1416327522);
            boolean z = composer.E(this.onBack);
            Object object = composer.g();
            // The ClickRunnable is rebuilt and stored only when composer.E reports onBack as
            // changed or the stored value is K.i_2.a_2.a. Otherwise the earlier one is reused.
            if (z || object == K.i_2.a_2.a) {
                object = new ClickRunnable((RequestPermissionAction) this.onBack, 6);
                composer.t(object);
            }
            E6.a_2 onClick = (E6.a_2) object;
            composer.A();
            TitledDropdownKt.TitledDropdown(title, R.drawable.ic_arrow_back, onClick, 0, 0, null, null, false, composer, 0, 248);
            return r6.l_2.a;
        }
        composer.e();
        return r6.l_2.a;
    }
}
