/*
 * Holds one billing form's state as an immutable value: a checkbox state, non-null name, address
 * and internal number fields, nullable contact and bank fields, and a list of VAT parameters.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.api.user.web.api.model.data.VatParameter
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here, including CheckBoxState and both form
 * field state types, to be serializable too.
 */
@Serializable
data class UserBillingForm(

    val displayState: CheckBoxState,

    val name: FormFieldState,
    val street: FormFieldState,
    val city: FormFieldState,
    val zip: FormFieldState,
    val email: FormFieldState?,
    val phone: PhoneFormFieldState?,
    val vatParameters: List<VatParameter>,
    val accountNumber: FormFieldState?,
    val bankCode: FormFieldState?,
    val iban: FormFieldState?,
    val bic: FormFieldState?,
    val ownerName: FormFieldState?,
    val internalNumber: FormFieldState

)
