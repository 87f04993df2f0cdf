package app.resource

import kotlinx.serialization.Serializable

/**
 * formatArgs defaults to an empty list, so input without it still decodes.
 */
@Serializable
data class PluralsStringResourceWithArgs(
    val translation: Translation,
    val formatArgs: List<String> = emptyList()
) : LocalizedText() {

    companion object {

    }
}
