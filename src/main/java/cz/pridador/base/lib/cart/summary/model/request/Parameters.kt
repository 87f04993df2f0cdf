@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.cart.summary.model.request

import kotlinx.serialization.Serializable

/**
 * Serialized request body; the four info objects are required, while every other field defaults to
 * null so the caller can leave it out.
 */
@Serializable
class Parameters(
    val newUserInfo: NewUserInfo,
    val billingInfo: BillingInfo,
    val companyInfo: CompanyInfo,
    val deliveryAddress: DeliveryAddress,
    val dEmail: String? = null,
    val oNote: String? = null,
    val iInfo: String? = null,
    val confirmPwd: String? = null,
    val eduId: Int? = null, // identification number (education)
    val cIcDph: String? = null, // VAT number
    val cBic: String? = null,  // bank BIC no.
    val cIban: String? = null, // bank IBAN no.
    val bankAccountOwnerName: String? = null, // bank account holders name
)
