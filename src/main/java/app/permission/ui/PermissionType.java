package app.permission.ui;

/** What an app permission row of APP_PERMISSION asks for: battery optimisation exemption or the accessibility service. */
public enum PermissionType {
    BATTERY_USAGE,
    ACCESSIBILITY
}
