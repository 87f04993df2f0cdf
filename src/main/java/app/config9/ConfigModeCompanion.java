/*
 * Returns the shared ConfigModeSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigModeCompanion {
    public final SerialCodec serializer() {
        return ConfigModeSerializer.INSTANCE;
    }
}
