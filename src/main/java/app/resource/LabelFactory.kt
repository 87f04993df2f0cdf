package app.resource

import app.resource.LocalizedText
import cz.pridador.base.utils.resource.model.response.RemoteStringTranslations
import kotlinx.serialization.KSerializer

/**
 * Helpers that build LocalizedText instances.
 */
object LabelFactory {
    /**
     * Creates a plurals resource whose text is picked by [quantity].
     */
    fun pluralsResource(translation: PluralTranslations, quantity: Int): PluralsStringResource {
        return PluralsStringResource(translation, quantity)
    }

    /**
     * fr, ru and uk may be absent remotely and fall back to the English text. The other languages
     * pass through as they are.
     */
    fun fromRemote(remote: RemoteStringTranslations): AllOptionsLabel {
        return translationOf(
            cs = remote.cs,
            de = remote.de,
            en = remote.en,
            fr = remote.fr ?: remote.en,
            hu = remote.hu,
            sk = remote.sk,
            ru = remote.ru ?: remote.en,
            uk = remote.uk ?: remote.en
        )
    }

    fun String.plainText(): TextStringResource {
        return fromText(this)
    }

    fun fromText(text: String): TextStringResource {
        return TextStringResource(text)
    }

    /** The same as [fromText]. */
    @JvmStatic
    fun fromString(text: String): TextStringResource {
        return fromText(text)
    }

    /**
     * Every language becomes a Singular, so the result has no plural forms.
     */
    @JvmStatic
    fun translationOf(
        cs: String,
        de: String,
        en: String,
        fr: String,
        hu: String,
        sk: String,
        ru: String,
        uk: String
    ): AllOptionsLabel {
        return AllOptionsLabel(
            SingularTranslations(
                cs = Singular(cs),
                de = Singular(de),
                en = Singular(en),
                fr = Singular(fr),
                hu = Singular(hu),
                sk = Singular(sk),
                ru = Singular(ru),
                uk = Singular(uk),
            )
        )
    }

    // The names below are the ones the callers use for [translationOf], [fromText],
    // [pluralsResource] and [concat]; each does the same as the one it calls.

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
    @JvmStatic
    fun of(
        cs: String,
        de: String,
        en: String,
        fr: String,
        hu: String,
        sk: String,
        ru: String,
        uk: String
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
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
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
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
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
    @JvmStatic
    fun createTexts(
        cs: String,
        de: String,
        en: String,
        fr: String,
        hu: String,
        sk: String,
        ru: String,
        uk: String
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
    @JvmStatic
    fun fromTranslations(
        cs: String,
        de: String,
        en: String,
        fr: String,
        hu: String,
        sk: String,
        ru: String,
        uk: String
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
    @JvmStatic
    fun forLanguages(
        cs: String,
        de: String,
        en: String,
        fr: String,
        hu: String,
        sk: String,
        ru: String,
        uk: String
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [translationOf]: texts in the order cs, de, en, fr, hu, sk, ru, uk. */
    @JvmStatic
    fun ofLocalized(
        cs: String,
        de: String,
        en: String,
        fr: String,
        hu: String,
        sk: String,
        ru: String,
        uk: String
    ): AllOptionsLabel = translationOf(cs, de, en, fr, hu, sk, ru, uk)

    /** The same as [fromText]. */
    @JvmStatic
    fun of(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun create(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun text(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun ofText(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun createText(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun createStringValue(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun rawText(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun ofRawText(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun textResource(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun simple(text: String): TextStringResource = fromText(text)

    /** The same as [fromText]. */
    @JvmStatic
    fun invariant(text: String): TextStringResource = fromText(text)

    /** The same as [pluralsResource]. */
    @JvmStatic
    fun create(translation: PluralTranslations, quantity: Int): PluralsStringResource = pluralsResource(translation, quantity)

    /** The same as [pluralsResource]. */
    @JvmStatic
    fun plural(translation: PluralTranslations, quantity: Int): PluralsStringResource = pluralsResource(translation, quantity)

    /** The same as [concat]. */
    @JvmStatic
    fun format(translation: AllOptionsLabel, vararg res: LocalizedText): TranslatedStringResourceWithArgs =
        concat(translation, *res)

    /** The same as [concat]. */
    @JvmStatic
    fun withArgs(translation: AllOptionsLabel, vararg res: LocalizedText): TranslatedStringResourceWithArgs =
        concat(translation, *res)

    /**
     * Arguments keep the given order. An empty vararg gives an empty list.
     */
    fun concat(translation: AllOptionsLabel, vararg res: LocalizedText): TranslatedStringResourceWithArgs {
        return TranslatedStringResourceWithArgs(translation, res.toList())
    }

    inline fun build(block: TranslationBuilder.() -> Unit): LocalizedText {
        // The block configures a fresh builder, and build is then called once.
        return TranslationBuilder().also(block).build()
    }

    fun LocalizedText.resolve(resolver: StringResourceResolver): String =
        resolver.resolve(this)

    /** The text of [resource] in the language of [resolver]. */
    @JvmName("resolveResource")
    fun resolve(resource: LocalizedText, resolver: StringResourceResolver): String =
        resolver.resolve(resource)

    /** A plain text argument stands for itself in every language. */
    fun resolve(text: String, resolver: StringResourceResolver): String = text

    /**
     * This serializes the whole LocalizedText hierarchy, not LabelFactory.
     */
    fun serializer(): KSerializer<LocalizedText> {
        return LocalizedText.Companion.serializer()
    }
}
