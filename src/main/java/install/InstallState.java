package install;

/** Stage of a firmware install as the OTA library reports it to the app and the app reports back. */
public enum InstallState {
    INIT,
    UNPACKING,
    SUCCESS,
    FAILED,
    UPGRADING
}
