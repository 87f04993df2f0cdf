/*
 * Returns the shared FlowMapper.INSTANCE on every call, typed as a KSerializer.
 */
package app.serialization;

public final class SerializerProviderG {

	public final kotlinx.serialization.KSerializer serializer() {
		return FlowMapper.INSTANCE;
	}
}
