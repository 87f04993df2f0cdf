/*
 * Returns the shared ConfigGroupSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigGroupCompanion {
    public final SerialCodec serializer() {
        return ConfigGroupSerializer.INSTANCE;
    }
}
