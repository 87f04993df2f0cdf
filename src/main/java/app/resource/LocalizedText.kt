@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.resource

import kotlinx.serialization.Serializable

@Serializable(StringResourceSerializer::class)
abstract class LocalizedText {
	
	/**
	 * Appends in place when the receiver is already a ConcatStringResource, changing it too.
	 */
	operator fun plus(other: LocalizedText): ConcatStringResource {
		return (this as? ConcatStringResource ?: ConcatStringResource(this)).apply {
			others += other
		}
	}
	
	companion object {

		/** A resource that stands for [text] as it is, in every language. */
		@JvmStatic
		fun fromString(text: String): TextStringResource = TextStringResource(text)

		// The factories of [LabelFactory] under the names the callers use on this companion.

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun create(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun fromText(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun of(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun raw(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun textOf(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun text(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun textResource(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun from(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun createLabel(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.fromText]. */
		@JvmStatic
		fun plain(text: String): TextStringResource = LabelFactory.fromText(text)

		/** The same as [LabelFactory.translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
		@JvmStatic
		fun create(
			cs: String,
			de: String,
			en: String,
			fr: String,
			hu: String,
			sk: String,
			ru: String,
			uk: String
		): AllOptionsLabel = LabelFactory.translationOf(cs, de, en, fr, hu, sk, ru, uk)

		/** The same as [LabelFactory.translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
		@JvmStatic
		fun localized(
			cs: String,
			de: String,
			en: String,
			fr: String,
			hu: String,
			sk: String,
			ru: String,
			uk: String
		): AllOptionsLabel = LabelFactory.translationOf(cs, de, en, fr, hu, sk, ru, uk)

		/** The same as [LabelFactory.pluralsResource]. */
		@JvmStatic
		fun create(translation: PluralTranslations, quantity: Int): Translation =
			LabelFactory.pluralsResource(translation, quantity)

		/** The same as [LabelFactory.pluralsResource]. */
		@JvmStatic
		fun plural(translation: PluralTranslations, quantity: Int): Translation =
			LabelFactory.pluralsResource(translation, quantity)

		/** The same as [LabelFactory.concat]. */
		@JvmStatic
		fun format(translation: AllOptionsLabel, vararg res: LocalizedText): TranslatedStringResourceWithArgs =
			LabelFactory.concat(translation, *res)

		/** The same as [LabelFactory.concat]. */
		@JvmStatic
		fun labelWith(translation: AllOptionsLabel, vararg res: LocalizedText): TranslatedStringResourceWithArgs =
			LabelFactory.concat(translation, *res)
	}

}
