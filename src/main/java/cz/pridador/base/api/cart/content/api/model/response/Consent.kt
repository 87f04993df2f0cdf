package cz.pridador.base.api.cart.content.api.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/** One consent of the cart as the API sends it: its id, whether it is given, and its text. */
@Serializable
data class Consent(
    val consentId: Int,
    val value: Boolean,
    val text: TextToBeFormatted,
)
