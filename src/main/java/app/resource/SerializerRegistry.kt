/*
 * Collects each LocalizedText subclass with its serializer as PolymorphicSubclass entries, so
 * polymorphic registration reads from one list.
 */
package app.resource

import app.serial.PolymorphicSubclass

object SerializerRegistry {
	
	/**
	 * IntQuantityResource is the one entry given a separate serializer object instead of its
	 * generated serializer().
	 */
	val serializers = listOf(
		PolymorphicSubclass(TextStringResource::class, TextStringResource.serializer()),
		PolymorphicSubclass(ConcatStringResource::class, ConcatStringResource.serializer()),
		PolymorphicSubclass(AllOptionsLabel::class, AllOptionsLabel.serializer()),
		PolymorphicSubclass(TranslatedStringResourceWithArgs::class, TranslatedStringResourceWithArgs.serializer()),
		PolymorphicSubclass(Translation::class, Translation.serializer()),
		PolymorphicSubclass(IntStringResource::class, IntStringResource.serializer()),
		PolymorphicSubclass(IntQuantityResource::class, IntQuantityResourceSerializer),
		PolymorphicSubclass(IntQuantityFormatResource::class, IntQuantityFormatResource.serializer())
	)
	
}
