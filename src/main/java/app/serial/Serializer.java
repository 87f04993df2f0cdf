/*
 * Decoding side of serialization: reads a value from a Decoder and exposes the SerialDescriptor
 * that describes it.
 */
package app.serial;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
