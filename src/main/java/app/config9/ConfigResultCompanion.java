/*
 * Returns the shared ConfigResultSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigResultCompanion {
    public final SerialCodec serializer() {
        return ConfigResultSerializer.INSTANCE;
    }
}
