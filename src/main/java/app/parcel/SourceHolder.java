/*
 * Base for serial formats that take their serializers module from a wrapped
 * ParcelableConfiguration, which getSerializersModule forwards to.
 */
package app.parcel;

import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public abstract class SourceHolder implements SerialFormat {
    /**
     * Shared default whose configuration wraps an empty serializers module, so no serializers are
     * registered in it.
     */
    public static final SecondarySource DEFAULT = new SecondarySource(new ParcelableConfiguration(SerializersModuleBuildersKt.EmptySerializersModule()));
    public final ParcelableConfiguration source;

    public SourceHolder(ParcelableConfiguration parcelableConfiguration) {
        this.source = parcelableConfiguration;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.source.getSerializersModule();
    }
}
