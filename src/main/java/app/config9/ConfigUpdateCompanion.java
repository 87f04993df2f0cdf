/*
 * Returns the shared ConfigUpdateSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigUpdateCompanion {
    public final SerialCodec serializer() {
        return ConfigUpdateSerializer.INSTANCE;
    }
}
