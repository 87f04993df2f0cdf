/*
 * Returns the shared StickerPolymorphicSerializer instance as the serializer for SerializableBase.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializableBaseCompanion {

	public final KSerializer serializer() {
		return StickerPolymorphicSerializer.INSTANCE;
	}
}
