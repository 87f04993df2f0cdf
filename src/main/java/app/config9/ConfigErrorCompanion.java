/*
 * Returns the shared ConfigErrorSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigErrorCompanion {
    public final SerialCodec serializer() {
        return ConfigErrorSerializer.INSTANCE;
    }
}
