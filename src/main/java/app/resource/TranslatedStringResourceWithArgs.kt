package app.resource

import kotlinx.serialization.Serializable

/**
 * The translation is the format template; each arg is resolved before substitution.
 */
@Serializable
data class TranslatedStringResourceWithArgs(
    val translation: AllOptionsLabel,
    val formatArgs: List<LocalizedText> = emptyList()
) : LocalizedText()
