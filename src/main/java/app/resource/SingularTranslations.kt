/*
 * Keeps one SingularTranslation per language field and maps them onto the Translations role
 * accessors, so callers ask for a role such as primary or error and get a fixed language: cs, de,
 * en, fr, hu, ru, sk, uk in turn.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = SingularTranslationsSerializer::class)
data class SingularTranslations(
    val cs: SingularTranslation,
    val de: SingularTranslation,
    val en: SingularTranslation,
    val fr: SingularTranslation,
    val hu: SingularTranslation,
    val sk: SingularTranslation,
    val ru: SingularTranslation,
    val uk: SingularTranslation,
) : Translations() {

    /**
     * Fields are joined by commas without spaces, unlike the default data class format.
     */
    override fun toString(): String {
        return "SingularTranslations(cs=$cs,de=$de,en=$en,fr=$fr,hu=$hu,sk=$sk,ru=$ru,uk=$uk)"
    }

    override fun getPrimary(): TranslationValue = cs

    override fun getSecondary(): TranslationValue = de

    override fun getTertiary(): TranslationValue = en

    override fun getAccent(): TranslationValue = fr

    override fun getWarning(): TranslationValue = hu

    /**
     * Error returns ru and success returns sk, crossing the declared field order of sk before ru.
     */
    override fun getError(): TranslationValue = ru

    override fun getSuccess(): TranslationValue = sk

    override fun getDisabled(): TranslationValue = uk

    companion object {

    }
}
