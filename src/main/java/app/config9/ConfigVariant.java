/*
 * Abstract labelled config with an int level that defaults to 3, serialized through a lazily built
 * codec.
 */
package app.config9;

import app.order.parts.OrderDataFactory;
import app.serial.SerializeWith;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
public abstract class ConfigVariant extends ConfigBase {
    public static final ConfigVariantCompanion Companion = new ConfigVariantCompanion();
    /**
     * Built once by the factory with 17 under PUBLICATION mode and read by ConfigVariantCompanion.
     */
    public static final Object serializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new OrderDataFactory(17));
    public final int level;

    public ConfigVariant() {
        ConfigType[] types = ConfigType.$VALUES;
        this.level = 3;
    }

    public ConfigVariant(int seen, int level) {
        // Bit 0 of seen marks level as present: seen 0 gives 3, and seen 1 with level 5 gives 5.
        if ((seen & 1) == 0) {
            ConfigType[] types = ConfigType.$VALUES;
            this.level = 3;
        } else {
            this.level = level;
        }
    }

    public abstract String getLabel();
}
