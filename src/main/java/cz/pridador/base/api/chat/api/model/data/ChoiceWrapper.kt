/*
 * Serializable id-and-text pair, built directly or by copying both fields from the response
 * ChoiceWrapper.
 */
package cz.pridador.base.api.chat.api.model.data

import kotlinx.serialization.Serializable

@Serializable
public data class ChoiceWrapper(
    val id: Int,
    val text: String
) {
    public constructor(response: cz.pridador.base.api.chat.api.model.response.ChoiceWrapper) : this(
        id = response.id,
        text = response.text
    )
}
