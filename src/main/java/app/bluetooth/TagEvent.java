package app.bluetooth;

/** A tag action asked for while the tag was not connected, run once it connects. */
public enum TagEvent {
    PLAY_SOUND
}
