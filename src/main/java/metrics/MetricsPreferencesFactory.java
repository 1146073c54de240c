/*
 * Supplies the metric_preference SharedPreferences for MetricsDataSource's delegate. c() opens
 * that named file from the stored context on each call.
 */
package metrics;

import E6.a_2;

import F6.l_2;

import android.content.Context;

public final class MetricsPreferencesFactory extends l_2 implements a_2 {
    public final Context $context;

    public MetricsPreferencesFactory(Context context) {
        super(0);
        this.$context = context;
    }

    @Override
    public final Object c() {
        return this.$context.getSharedPreferences("metric_preference", 0);
    }
}
