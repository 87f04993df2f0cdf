package app.markers2;

/**
 * Gives the id that identifies this device in payment and order requests (the "deviceFingerprint"
 * form value).
 */
public interface DeviceFingerprintProvider {
    String getDeviceId();
}
