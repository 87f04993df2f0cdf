/*
 * Groups the fields of a basic user form: phone always holds a state, while the other fields may
 * be null.
 */
package cz.pridador.base.lib.account.model.user.data

import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState

data class UserBasicFormData(
    val name: FormFieldData?,
    val street: FormFieldData?,
    val city: FormFieldData?,
    val zip: FormFieldData?,
    val phone: PhoneFormFieldState,
    val email: FormFieldData?,
)
