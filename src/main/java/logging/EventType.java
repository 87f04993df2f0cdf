package logging;

/**
 * The kind of an on-device barcode event that the scanner logs: the detector created, the module
 * loaded, one detection run.
 */
public enum EventType {
    ON_DEVICE_BARCODE_CREATE,
    ON_DEVICE_BARCODE_LOAD,
    ON_DEVICE_BARCODE_DETECT
}
