/*
 * Navigates to the "METRICS_CONSENT" route through G1.k_2.m when invoked, using the captured
 * navigator.
 */
package app.permission.ui;

import E6.Function0;
import F6.Lambda;
import r6.Unit;

public final class MetricsConsentClickAction extends Lambda implements Function0 {
    public final G1.H_2 $navigator;

    public MetricsConsentClickAction(G1.H_2 navigator) {
        super(0);
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        G1.k_2.m(this.$navigator, "METRICS_CONSENT", null, 6);
        return Unit.INSTANCE;
    }
}
