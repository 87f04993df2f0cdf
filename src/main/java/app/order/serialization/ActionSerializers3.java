/*
 * Returns the shared QuickOrderHandlerSerializer instance as a KSerializer.
 */
package app.order.serialization;

import kotlinx.serialization.KSerializer;

public final class ActionSerializers3 {
    public final KSerializer serializer() {
        return QuickOrderHandlerSerializer.INSTANCE;
    }
}
