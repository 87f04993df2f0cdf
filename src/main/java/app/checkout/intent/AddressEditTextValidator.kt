/*
 * Wraps the field text and its validation state in a FormFieldValidator, passes it to the view
 * model and returns the resulting update; mode 0 tags the field with 2, and any other mode tags it
 * with 3.
 */
package app.checkout.intent

import app.feedback4.FormFieldValidator
import app.mvi.FieldTextUpdate
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class AddressEditTextValidator(
    val viewModel: AddressEditViewModel,
    val mode: Int,
) : (String, ValidationState) -> FieldTextUpdate {

    override fun invoke(text: String, state: ValidationState): FieldTextUpdate {
        return when (mode) {
            0 -> viewModel.onFieldChanged(FormFieldValidator(text, state, 2))
            else -> viewModel.onFieldChanged(FormFieldValidator(text, state, 3))
        }
    }
}
