package app.serial;

import codec.Encoder;

/**
 * Adds the writing half, so one type both serializes and deserializes.
 */
public interface SerialCodec extends Serializer {
    void serialize(Encoder encoder, Object obj);
}
