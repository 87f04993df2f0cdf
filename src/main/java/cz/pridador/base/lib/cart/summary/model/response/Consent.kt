package cz.pridador.base.lib.cart.summary.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Consent data received from BE.
 */
@Serializable
data class Consent(

    /** Value is used for [Consent] find in local cache. */
    val consentId: Int,

    /* The value of the [Consent] approval. */
    val value: Boolean,

    /* The description of the consent presented to the user. */
    val text: TextToBeFormatted
)
