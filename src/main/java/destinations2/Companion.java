/*
 * serializer returns the shared ApiInterceptorBundle.INSTANCE codec on every call.
 */
package destinations2;

import app.serial.SerialCodec;

public final class Companion {
    public final SerialCodec serializer() {
        return ApiInterceptorBundle.INSTANCE;
    }
}
