package app.bluetooth.build;

/**
 * Battery level band, as AppUtils.priorityOf maps a percentage to it. The detail screen picks the
 * battery icon and label by ordinal.
 */
public enum AlertLevel {
    CRITICAL,
    LOW,
    NORMAL
}
