/*
 * Plain, non-serializable pair of a card number and its hash string.
 */
package cz.pridador.base.lib.account.model.studentform.data

data class CardValidationResult(
    val cardNumber: String,
    val cardHash: String,
)
