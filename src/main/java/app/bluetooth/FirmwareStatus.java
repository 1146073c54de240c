package app.bluetooth;

/**
 * Firmware update status of a tag, as OtaViewModel.stateToFirmwareStatus maps the OTA states to
 * it. The firmware screen picks its texts by ordinal.
 */
public enum FirmwareStatus {
    PENDING,
    CHECKING,
    STARTING,
    INPROGRESS,
    SUCCESSFUL,
    FAILED
}
