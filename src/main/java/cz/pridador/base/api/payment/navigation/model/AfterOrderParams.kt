/*
 * Serializable navigation parameters that carry the order and invoice identifiers, plus an
 * optional localized result title and message, both defaulting to null.
 */
package cz.pridador.base.api.payment.navigation.model

import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
data class AfterOrderParams(
    val orderId: String,
    val invoiceId: String,
    val resultTitle: LocalizedText? = null,
    val resultMessage: LocalizedText? = null,
) {
    companion object {
        const val TAG = "AfterOrderParams"
    }
}
