/*
 * Returns the shared ConfigEntrySerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigEntryCompanion {
    public final SerialCodec serializer() {
        return ConfigEntrySerializer.INSTANCE;
    }
}
