/*
 * Adds no members, so implementing it only requires getTypeSerializer from SerializerProvider.
 */
package app.serial;

public interface WritableSerializerProvider extends SerializerProvider {
}
