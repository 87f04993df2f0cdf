package app.serial;

import types.TypeSerializer;

/**
 * Supplies the TypeSerializer that callers use for a type.
 */
public interface SerializerProvider {
    TypeSerializer getTypeSerializer();
}
