/*
 * Serializable block of billing and identity text; all nine properties are non-null Strings
 * without defaults, so decoding requires every one.
 */
package cz.pridador.base.lib.cart.summary.model.response

import kotlinx.serialization.Serializable

@Serializable
class BankIdBillingInfo(
    val bankIdIcon: String,
    val description: String,
    val firm: String,
    val street: String,
    val city: String,
    val zip: String,
    val phone: String,
    val personalIdentificationNumberTitle: String,
    val personalIdentificationNumber: String,
)
