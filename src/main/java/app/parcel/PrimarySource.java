/*
 * SourceHolder subtype that only passes its configuration on to the base.
 */
package app.parcel;

public final class PrimarySource extends SourceHolder {
    public PrimarySource(ParcelableConfiguration parcelableConfiguration) {
        super(parcelableConfiguration);
    }
}
