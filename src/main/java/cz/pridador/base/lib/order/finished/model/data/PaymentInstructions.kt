/*
 * Bundles transfer options with an optional variable symbol and info text, and the list itself is
 * never null.
 */
package cz.pridador.base.lib.order.finished.model.data

import cz.pridador.base.api.order.api.model.data.state.TransferPaymentOption

class PaymentInstructions (
    val bankAccounts: List<TransferPaymentOption>,
    val variableSymbol: String?,
    val instructionInfoText: String?
)
