/*
 * Marks form fields invalid when their key appears in a shared map of invalid fields, and turns
 * the map's value for that key into the error message. Plain fields and phone fields go through
 * two overloads that use the same logic.
 */
package app.flow.continuation2

import app.cart.summary.InvalidFieldsState
import app.localization.LocalizedStrings
import app.resource.LabelFactory
import app.resource.LocalizedText
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class FormFieldValidator(val invalidFieldsState: InvalidFieldsState) {
    /**
     * A null validator key falls back to the generic wrong-format text; any other key is turned
     * into a label.
     */
    private fun messageFor(validatorKey: String?): LocalizedText = validatorKey
            ?.let { LabelFactory.fromString(it) }
            ?: LocalizedStrings.wrongFormat

    fun validate(field: FormFieldState) = when (invalidFieldsState.fields.containsKey(field.key)) {
        true -> field.copy(state = ValidationState.Invalid(messageFor(invalidFieldsState.fields[field.key] as String?)))
        false -> field
    }

    fun validate(field: PhoneFormFieldState) = when (invalidFieldsState.fields.containsKey(field.key)) {
        true -> field.copy(state = ValidationState.Invalid(messageFor(invalidFieldsState.fields[field.key] as String?)))
        false -> field
    }
}
