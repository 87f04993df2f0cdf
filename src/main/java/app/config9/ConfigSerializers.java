/*
 * Companion of ConfigBase that returns the shared ConfigBaseSerializer instance on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class ConfigSerializers {
    public final SerialCodec serializer() {
        return ConfigBaseSerializer.INSTANCE;
    }
}
