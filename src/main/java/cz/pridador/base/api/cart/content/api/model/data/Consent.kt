/*
 * Builds a serializable consent from its response model, wrapping the raw text for later
 * formatting.
 */
package cz.pridador.base.api.cart.content.api.model.data

import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import kotlinx.serialization.Serializable
import cz.pridador.base.api.cart.content.api.model.response.Consent as ConsentResponse

@Serializable
data class Consent(
    val consentId: Int,
    val value: Boolean,
    val text: TextToBeFormatted
) {
    /**
     * Copies id and value unchanged; only the text is converted.
     */
    constructor(response: ConsentResponse) : this(
        response.consentId,
        response.value,
        TextToBeFormatted(response.text)
    )
}
