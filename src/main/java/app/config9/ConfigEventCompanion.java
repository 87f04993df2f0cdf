/*
 * Returns the shared ConfigEventSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigEventCompanion {
    public final SerialCodec serializer() {
        return ConfigEventSerializer.INSTANCE;
    }
}
