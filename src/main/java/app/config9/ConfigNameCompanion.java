/*
 * Returns the shared ConfigNameSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigNameCompanion {
    public final SerialCodec serializer() {
        return ConfigNameSerializer.INSTANCE;
    }
}
