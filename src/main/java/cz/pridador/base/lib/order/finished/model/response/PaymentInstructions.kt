/*
 * Serializable payment data for a bank transfer: the bank accounts, a variable symbol and an info
 * text, each of which may be null.
 */
package cz.pridador.base.lib.order.finished.model.response

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
class PaymentInstructions(
    val bankAccounts: ArrayList<Bank>?,
    val variableSymbol: String?,
    val instructionInfoText: String?,
)
