/*
 * Serializable pairing of a numeric choice id with its text.
 */
package cz.pridador.base.api.alzee.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class ChoiceWrapper(
    val id: Int,
    val text: String
)
