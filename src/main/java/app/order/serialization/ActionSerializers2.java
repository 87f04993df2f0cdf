/*
 * Returns the shared OrderCreatedHandlerSerializer instance as a KSerializer.
 */
package app.order.serialization;

import kotlinx.serialization.KSerializer;

public final class ActionSerializers2 {
    public final KSerializer serializer() {
        return OrderCreatedHandlerSerializer.INSTANCE;
    }
}
