/*
 * Abstract layer between SerializableBase and its subclasses that adds no members.
 */
package app.serialization;

public abstract class SerializableIntermediate extends SerializableBase {

}
