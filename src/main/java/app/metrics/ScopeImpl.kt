package app.metrics

import kotlinx.coroutines.CoroutineScope
import metrics.repository.MetricsRepository

/**
 * The metrics SDK's client (AppScopes.ScopeHolder.scope): the coroutine scope its jobs run in and
 * the repository that MetricsManager.initialize gives it.
 */
class ScopeImpl {
    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var repository: MetricsRepository? = null

    fun getScope(): CoroutineScope = scope!!
}
