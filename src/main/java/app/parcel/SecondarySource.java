/*
 * Concrete SourceHolder used for the shared DEFAULT instance; adds no behaviour.
 */
package app.parcel;

public final class SecondarySource extends SourceHolder {
    public SecondarySource(ParcelableConfiguration parcelableConfiguration) {
        super(parcelableConfiguration);
    }
}
