package app.serialization;

public final class SerializerProviderB {

	/**
	 * Returns the single shared serializer instance, not a new one per call.
	 */
	public final app.serial.KSerializer serializer() {
		return AnonymousOrderDetailContinuation.INSTANCE;
	}
}
