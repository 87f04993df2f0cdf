package app.parcel;

/**
 * Exposes the serializers module of the wrapped configuration; DEFAULT is shared and built once at
 * class load.
 */
public abstract class SourceHolder implements sf1.i_2, sf1.a_2 {
    public static final SecondarySource DEFAULT = new SecondarySource(new ParcelableConfiguration(ag1.f_2.a));
    public final ParcelableConfiguration source;

    public SourceHolder(ParcelableConfiguration parcelableConfiguration) {
        this.source = parcelableConfiguration;
    }

    @Override
    public final ag1.d_2 a() {
        // Returns the configuration's module as held, without copying it.
        return this.source.serializersModule;
    }
}
