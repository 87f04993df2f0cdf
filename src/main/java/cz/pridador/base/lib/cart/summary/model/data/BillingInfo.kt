/*
 * Carries the billing contact and address, with VAT and personal parameter lists and flags for
 * sign-in and whether the details may be changed.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.api.user.web.api.model.data.PersonalParameter
import cz.pridador.base.api.user.web.api.model.data.VatParameter

/**
 * personalParameters defaults to an empty list, and icon and description to null, so callers may
 * omit them.
 */
data class BillingInfo(
    val name: String,
    val email: String?,
    val street: String,
    val zip: String,
    val city: String,
    val phone: String,
    val vatParameters: List<VatParameter>,
    val canChangeBillingInfo: Boolean,
    val signedIn: Boolean,
    val personalParameters: List<PersonalParameter> = listOf(),
    val icon: String? = null,
    val description: String? = null
)
