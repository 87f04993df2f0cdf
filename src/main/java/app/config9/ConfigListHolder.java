/*
 * Holds a deserialized pair of config options and an entry list. Both fields are required, and the
 * serializers for its children are created lazily.
 */
package app.config9;

import app.order.parts.OrderDataFactory;
import app.serial.SerializeWith;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.serialinternal.PluginExceptionHelper;

import java.util.List;

@SerializeWith
public final class ConfigListHolder {
    public static final ConfigListHolderCompanion Companion = new ConfigListHolderCompanion();
    /**
     * Both lazies use PUBLICATION mode: concurrent first reads may run the factory more than once,
     * but every reader sees one stored value.
     */
    public static final Lazy[] childSerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new OrderDataFactory(15)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new OrderDataFactory(16))};
    public final ConfigOptions settings;
    public final List entries;

    public ConfigListHolder(int seen, ConfigOptions settings, List entries) {
        // Bits 0 and 1 of seen mark settings and entries as present. For seen 1, 1 & 3 = 1, so the
        // missing-field exception is raised.
        if (3 != (seen & 3)) {
            PluginExceptionHelper.throwMissingFieldException(seen, 3, ConfigListHolderSerializer.INSTANCE.getDescriptor());
            // If the helper returns, this line throws NullPointerException, so the fields are
            // never set from incomplete input.
            throw null;
        }

        this.settings = settings;
        this.entries = entries;
    }
}
