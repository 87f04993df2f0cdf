/*
 * Returns the lazily built variant codec and creates it on the first call.
 */
package app.config9;

import kotlin.Lazy;
import app.serial.SerialCodec;

public final class ConfigVariantCompanion {
    public final SerialCodec serializer() {
        return (SerialCodec) ((Lazy) ConfigVariant.serializerDelegate).getValue();
    }
}
