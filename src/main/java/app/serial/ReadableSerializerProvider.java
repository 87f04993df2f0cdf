/*
 * Adds no members, so implementing it only requires getTypeSerializer from SerializerProvider.
 */
package app.serial;

public interface ReadableSerializerProvider extends SerializerProvider {
}
