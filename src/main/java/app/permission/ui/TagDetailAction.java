package app.permission.ui;

/** Which dialog the app-permission list shows: none, the battery-optimisation one, or the one for a runtime permission. */
public enum TagDetailAction {
    Idle,
    Battery,
    Normal
}
