package app.serial;

import codec.Decoder;
import descriptor.SerialDescriptor;

/**
 * Reading half of a codec: turns decoder input into an object described by getDescriptor.
 */
public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
