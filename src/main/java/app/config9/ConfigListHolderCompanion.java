/*
 * Returns the shared ConfigListHolderSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigListHolderCompanion {
    public final SerialCodec serializer() {
        return ConfigListHolderSerializer.INSTANCE;
    }
}
