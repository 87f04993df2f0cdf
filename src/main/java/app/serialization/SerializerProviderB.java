/*
 * Returns the shared AnonymousOrderDetailContinuation.INSTANCE on every call, typed as a
 * KSerializer.
 */
package app.serialization;

public final class SerializerProviderB {

	public final kotlinx.serialization.KSerializer serializer() {
		return AnonymousOrderDetailContinuation.INSTANCE;
	}
}
