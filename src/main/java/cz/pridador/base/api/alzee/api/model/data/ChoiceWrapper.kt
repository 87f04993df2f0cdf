package cz.pridador.base.api.alzee.api.model.data

import kotlinx.serialization.Serializable
import cz.pridador.base.api.alzee.api.model.response.ChoiceWrapper as ChoiceWrapperResponse

/**
 * A selectable choice with its id and text.
 */
@Serializable
data class ChoiceWrapper(
    val id: Int,
    val text: String
) {
    /**
     * Copies id and text unchanged from the response model, with no validation.
     */
    constructor(response: ChoiceWrapperResponse) : this(
        id = response.id,
        text = response.text
    )
}
