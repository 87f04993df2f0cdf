package cartsummary.serialization;

import app.serial.SerialCodec;

public final class SerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final SerialCodec serializer() {
        return CartSummaryParamsSerializer.INSTANCE;
    }
}
