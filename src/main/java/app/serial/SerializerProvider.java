package app.serial;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Supplies the serializers module that callers use to look up the serializer of a type.
 */
public interface SerializerProvider {
    SerializersModule getTypeSerializer();
}
