/*
 * Extends Serializer with serialize, so one implementation both encodes and decodes values.
 */
package app.serial;

import kotlinx.serialization.encoding.Encoder;

public interface SerialCodec extends Serializer {
    void serialize(Encoder encoder, Object obj);
}
