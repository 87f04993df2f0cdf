/*
 * Returns the shared ConfigRequestSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigRequestCompanion {
    public final SerialCodec serializer() {
        return ConfigRequestSerializer.INSTANCE;
    }
}
