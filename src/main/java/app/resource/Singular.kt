/*
 * Wraps one translated string as a TranslationValue, encoded by SingularSerializer.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable(with = SingularSerializer::class)
data class SingularTranslation(
    val value: String
) : TranslationValue()
