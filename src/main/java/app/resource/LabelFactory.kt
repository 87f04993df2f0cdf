package app.resource

import cz.pridador.base.utils.resource.model.response.RemoteStringTranslations
import kotlinx.serialization.KSerializer

/**
 * Helpers that build StringResource instances.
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

    /**
     * Every language becomes a Singular, so the result has no plural forms.
     */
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

    /**
     * Arguments keep the given order. An empty vararg gives an empty list.
     */
    fun concat(translation: AllOptionsLabel, vararg res: StringResource): TranslatedStringResourceWithArgs {
        return TranslatedStringResourceWithArgs(translation, res.toList())
    }

    inline fun build(block: TranslationBuilder.() -> Unit): StringResource {
        // The block configures a fresh builder, and build is then called once.
        return TranslationBuilder().also(block).build()
    }

    fun StringResource.resolve(resolver: StringResourceResolver): String =
        resolver.resolve(this)

    /**
     * This serializes the whole StringResource hierarchy, not LabelFactory.
     */
    fun serializer(): KSerializer<StringResource> {
        return StringResource.Companion.serializer()
    }
}
