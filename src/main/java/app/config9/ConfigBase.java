/*
 * Root of the config types; its annotation routes serialization to ConfigBaseSerializer, which
 * Companion exposes.
 */
package app.config9;

import app.serial.SerializeWith;

@SerializeWith(
        with = ConfigBaseSerializer.class
)
public abstract class ConfigBase {
    public static final ConfigSerializers Companion = new ConfigSerializers();
}
