/*
 * Returns the shared ApiInterceptorBundle instance as this type's SerialCodec.
 */
package model.serial;

import app.serial.SerialCodec;

public final class SerializerHolder {
	public final SerialCodec serializer() {
		return ApiInterceptorBundle.INSTANCE;
	}
}
