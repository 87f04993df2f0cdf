/*
 * Returns the shared ConfigStatusSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigStatusCompanion {
    public final SerialCodec serializer() {
        return ConfigStatusSerializer.INSTANCE;
    }
}
