package callback;

import kotlin.Unit;

/**
 * Told the new value when the metrics SDK's "logging_enabled" setting changes
 * (metrics.LoggingPreferenceListener).
 */
public interface LoggingEnabledCallback extends E6.l_2<Boolean, Unit> {
}
