/*
 * Returns the shared ConfigStreamSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigStreamCompanion {
    public final SerialCodec serializer() {
        return ConfigStreamSerializer.INSTANCE;
    }
}
