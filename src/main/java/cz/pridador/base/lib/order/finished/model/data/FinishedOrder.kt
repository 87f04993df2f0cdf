/*
 * Converts a response-model finished order into the app's data model. The share path becomes a
 * full URL, the order detail becomes an AppAction, and the bank accounts become transfer payment
 * options. Payment instructions come out null when the response has no instructions or no bank
 * accounts.
 */
package cz.pridador.base.lib.order.finished.model.data

import appaction.toAppAction

import bF.toFullUrl

import cz.pridador.base.api.order.api.model.data.state.TransferPaymentOption
import cz.pridador.base.utils.action.model.data.AppAction

data class FinishedOrder(
    val masterOrderId: Long,
    val paymentInstructions: PaymentInstructions?,
    val pin: String?,
    val shareUrl: String?,
    val hash: String?,
    val totalPrice: String,
    val orderDetail: AppAction,
) {
    /**
     * Copies the plain fields unchanged. A missing share path stays null instead of being
     * expanded.
     */
    constructor(
        order: cz.pridador.base.lib.order.finished.model.response.FinishedOrder
    ) : this(
        masterOrderId = order.masterOrderId,
        paymentInstructions = order.instructionsForPayment?.toPaymentInstruction(),
        pin = order.pin,
        shareUrl = order.shareFcbUrl?.toFullUrl(),
        hash = order.hash,
        totalPrice = order.totalPrice,
        orderDetail = order.orderDetail.toAppAction()
    )
}

private fun cz.pridador.base.lib.order.finished.model.response.PaymentInstructions.toPaymentInstruction(): PaymentInstructions? {
    // A null or empty account list skips this block and falls through to return null.
    bankAccounts?.takeIf { it.isNotEmpty() }?.run {
        map {
            TransferPaymentOption(
                bankName = it.bankName,
                accountNumber = it.bankAccount,
                bankCode = it.bankCode,
                iban = it.iban,
                swift = it.swift,
            )
        }
            // keep only options with an account number or IBAN and a bank name
            .filter { !it.accountNumber.isNullOrEmpty() || !it.iban.isNullOrEmpty() }
            .filter {
                // isNullOrEmpty treats only null and "" as missing, so a name made of spaces
                // passes.
                it.bankName.isNullOrEmpty().not()
            }
            .let {
                // This return leaves toPaymentInstruction itself, not just the lambda. If every
                // account is filtered out, the result is still instructions with an empty
                // bankAccounts list, not null.
                return PaymentInstructions(
                    bankAccounts = it,
                    variableSymbol = variableSymbol,
                    instructionInfoText = instructionInfoText,
                )
            }
    }

    return null
}
