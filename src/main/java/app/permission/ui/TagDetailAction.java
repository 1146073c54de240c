package app.permission.ui;

/**
 * Which dialog the APP_PERMISSION screen shows: none, the battery optimisation one, or the permission request one
 * (TagDetailContent maps the three in this order).
 */
public enum TagDetailAction {
    None,
    Battery,
    Normal
}
