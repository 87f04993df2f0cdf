package app.parcel;

/**
 * Mutable holder for a single module reference.
 */
public final class SourceValue {
    public ag1.d_2 value;
}
