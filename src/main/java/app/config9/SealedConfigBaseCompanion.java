/*
 * Returns the shared SealedConfigBaseSerializer instance, the same object on every call.
 */
package app.config9;

import app.serial.SerialCodec;

public final class SealedConfigBaseCompanion {
    public final SerialCodec serializer() {
        return SealedConfigBaseSerializer.INSTANCE;
    }
}
