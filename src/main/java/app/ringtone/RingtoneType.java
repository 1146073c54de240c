package app.ringtone;

/** Whose ringtone a dialog picks: the phone's, rung by the app, or the tag's own. */
public enum RingtoneType {
    PHONE,
    TAG
}
