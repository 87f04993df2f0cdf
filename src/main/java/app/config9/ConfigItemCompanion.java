/*
 * Returns the shared ConfigItemSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigItemCompanion {
    public final SerialCodec serializer() {
        return ConfigItemSerializer.INSTANCE;
    }
}
