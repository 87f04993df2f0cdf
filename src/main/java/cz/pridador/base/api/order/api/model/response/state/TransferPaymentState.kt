/*
 * Serializable order state holding the price to pay as text, variableSymbol, and a list of
 * TransferPaymentOption entries.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.Serializable

@Serializable
data class TransferPaymentState(
    val priceToPay: String,
    val variableSymbol: String,
    val options: List<TransferPaymentOption>,
) : OrderStateBase()
