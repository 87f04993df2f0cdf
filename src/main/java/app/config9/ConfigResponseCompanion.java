/*
 * Returns the shared ConfigResponseSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigResponseCompanion {
    public final SerialCodec serializer() {
        return ConfigResponseSerializer.INSTANCE;
    }
}
