/*
 * Abstract root whose annotation routes serialization to SealedConfigBaseSerializer, which is
 * reachable through Companion.
 */
package app.config9;

import app.serial.SerializeWith;

@SerializeWith(
        with = SealedConfigBaseSerializer.class
)
public abstract class SealedConfigBase {
    public static final SealedConfigBaseCompanion Companion = new SealedConfigBaseCompanion();
}
