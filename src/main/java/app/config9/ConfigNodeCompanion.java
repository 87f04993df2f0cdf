/*
 * Returns the lazily built node codec and creates it on the first call.
 */
package app.config9;

import kotlin.Lazy;
import app.serial.SerialCodec;

public final class ConfigNodeCompanion {
    public final SerialCodec serializer() {
        return (SerialCodec) ((Lazy) ConfigNode.serializerDelegate).getValue();
    }
}
