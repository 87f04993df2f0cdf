/*
 * Returns the shared ConfigValueSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigValueCompanion {
    public final SerialCodec serializer() {
        return ConfigValueSerializer.INSTANCE;
    }
}
