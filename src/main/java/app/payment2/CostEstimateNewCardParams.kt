/*
 * Pairs a card number string with the form it belongs to.
 */
package app.payment2

import cz.pridador.base.utils.form.model.data.Form

data class CostEstimateNewCardParams(
    val cardNumber: String,
    val cardForm: Form,
)
