/*
 * Returns the shared ConfirmationSerializer instance on every serializer() call, keeping no state.
 */
package app.payment.challenge;

import kotlinx.serialization.KSerializer;

public final class ConfirmationSerializerAccessorB {
    public final KSerializer serializer() {
        return ConfirmationSerializer.INSTANCE;
    }
}
