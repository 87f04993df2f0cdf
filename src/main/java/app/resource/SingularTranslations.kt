package app.resource

import kotlinx.serialization.Serializable

/**
 * All eight locales have no default, so decoding fails if any one of them is absent.
 */
@Serializable
data class SingularTranslations(
    override val cs: SingularTranslation,
    override val de: SingularTranslation,
    override val en: SingularTranslation,
    override val fr: SingularTranslation,
    override val hu: SingularTranslation,
    override val sk: SingularTranslation,
    override val ru: SingularTranslation,
    override val uk: SingularTranslation,
) : Translations() {

    /**
     * Lists every locale in declaration order, without spaces after commas.
     */
    override fun toString(): String {
        return "SingularTranslations(cs=$cs,de=$de,en=$en,fr=$fr,hu=$hu,sk=$sk,ru=$ru,uk=$uk)"
    }

    companion object {

    }
}
