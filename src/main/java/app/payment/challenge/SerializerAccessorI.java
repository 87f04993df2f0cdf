package app.payment.challenge;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorI {
    /**
     * Always returns the one shared SerializerI instance.
     */
    public final KSerializer serializer() {
        return SerializerI.INSTANCE;
    }
}
