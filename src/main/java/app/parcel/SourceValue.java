/*
 * Mutable holder for one SerializersModule, null until a caller assigns it.
 */
package app.parcel;

public final class SourceValue {
    public kotlinx.serialization.modules.SerializersModule value;
}
