package app.payment.challenge;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorL {
    /**
     * Always returns the one shared SerializerL instance.
     */
    public final KSerializer serializer() {
        return SerializerL.INSTANCE;
    }
}
