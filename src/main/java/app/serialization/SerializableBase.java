/*
 * Abstract root whose serialization is delegated by the annotation to
 * StickerPolymorphicSerializer; Companion exposes that serializer.
 */
package app.serialization;

import kotlinx.serialization.Serializable;

@Serializable(with = StickerPolymorphicSerializer.class)
public abstract class SerializableBase {

	public static final SerializableBaseCompanion Companion = new SerializableBaseCompanion();
}
