/*
 * Clears the stored metric map on a coroutine. create() binds a fresh instance to the same
 * MetricsDataSource, f() runs it through invokeSuspend, and the body removes the metric_map key
 * from the metrics preferences.
 */
package metrics;

import E6.p_2;

import P6.C_2;

import android.content.SharedPreferences;

import r6.h_2;
import r6.l_2;

import x6.e_2;
import x6.i_2;

@e_2(c = "com.motorola.metrics.data.MetricsDataSource$clearDailyStatMetrics$1", f = "MetricsDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearDailyStatsCoroutine extends i_2 implements p_2 {
    public final MetricsDataSource dataSource;

    public ClearDailyStatsCoroutine(MetricsDataSource metricsDataSource, v6.d_2<? super ClearDailyStatsCoroutine> continuation) {
        super(2, (v6.d_2) continuation);
        this.dataSource = metricsDataSource;
    }

    @Override
    public final v6.d_2<l_2> create(Object obj, v6.d_2<?> continuation) {
        return (v6.d_2) new ClearDailyStatsCoroutine(this.dataSource, (v6.d_2) continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((ClearDailyStatsCoroutine) create((C_2) obj, (v6.d_2) continuation)).invokeSuspend(l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w6.a_2 coroutineSingletons = w6.a_2.COROUTINE_SUSPENDED;
        h_2.b(obj);
        // The body has no suspension point, so it finishes in one step. apply() updates the
        // in-memory preferences at once but writes to disk asynchronously.
        SharedPreferences.Editor edit = this.dataSource.getPreferences().edit();
        edit.remove("metric_map");
        edit.apply();
        return l_2.a;
    }
}
