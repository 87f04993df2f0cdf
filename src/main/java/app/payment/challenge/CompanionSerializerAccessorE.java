/*
 * Returns the shared QuickOrderPayloadSerializer instance on every serializer() call.
 */
package app.payment.challenge;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializerAccessorE {
    public final KSerializer serializer() {
        return QuickOrderPayloadSerializer.INSTANCE;
    }
}
