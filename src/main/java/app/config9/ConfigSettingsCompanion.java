/*
 * Returns the shared ConfigSettingsSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigSettingsCompanion {
    public final SerialCodec serializer() {
        return ConfigSettingsSerializer.INSTANCE;
    }
}
