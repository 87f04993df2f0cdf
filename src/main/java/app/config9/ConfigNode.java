/*
 * Abstract config node with a title and a child list, serialized through a codec that is built
 * lazily on first request.
 */
package app.config9;

import app.order.parts.OrderDataFactory;
import app.serial.SerializeWith;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.List;

@SerializeWith
public abstract class ConfigNode extends ConfigBase {
    public static final ConfigNodeCompanion Companion = new ConfigNodeCompanion();
    /**
     * Built once by the factory with 18 under PUBLICATION mode; ConfigNodeCompanion casts its
     * value to SerialCodec.
     */
    public static final Object serializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new OrderDataFactory(18));

    public abstract List getChildren();

    public abstract String getTitle();
}
