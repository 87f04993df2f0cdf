/*
 * Immutable set of billing details for a Box2Box order, with each field held in its own form value
 * or field-state type.
 */
package cz.pridador.base.lib.box2box.model.summary.data

import country.Country
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

/**
 * Only country and the two labels are non-null; email and zip keep their labels beside their field
 * state, and the phone is split into a prefix and a number.
 */
data class Box2BoxBillingForm(
    val country: Country,
    val name: Value.TextValue?,
    val email: FormFieldState?,
    val emailLabel: String,
    val phonePrefix: Value.SetValue?,
    val phone: PhoneFormFieldState?,
    val city: Value.TextValue?,
    val street: Value.TextValue?,
    val zip: FormFieldState?,
    val zipLabel: String,
    val identificationNumber: Value.TextValue?,
    val vatIdentificationNumber: Value.TextValue?
)
