/*
 * Gives access to the single shared CartSummaryParamsSerializer instance as a KSerializer.
 */
package cartsummary.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return CartSummaryParamsSerializer.INSTANCE;
    }
}
