/*
 * Pairs a stored-payment token id, which may be null, with a required localized label.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import app.resource.LocalizedText

data class QuickOrderStoredPaymentState(
    val tokenId: String?,
    val label: LocalizedText,
)
