/*
 * Carries the phone field state plus an optional phone number and prefix, both null unless given.
 */
package app.auth.form

import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

data class PhoneFormParams(
    val phoneField: PhoneFormFieldState,
    val phone: String? = null,
    val phonePrefix: String? = null,
) {
    override fun toString(): String =
        "Params(phoneField=$phoneField, phone=$phone, phonePrefix=$phonePrefix)"
}
