/*
 * Turns text typed into a discussion form into a reducer call: the text and its current validation
 * state are wrapped in a FormFieldValidator and handed to the view model, with the mode choosing
 * the field code.
 */
package app.discussion.write

import app.feedback4.FormFieldValidator
import app.mvi.BaseViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWriteViewModel
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class WriteTextValidator(val viewModel: DiscussionWriteViewModel, val mode: Int) :
    (String, ValidationState) -> Any {
    override operator fun invoke(text: String, validationState: ValidationState): Any {
        // Mode 0 passes 11; every other mode, negatives included, passes 10.
        when (mode) {
            0 -> {
                return BaseViewModel.createReducer(viewModel, FormFieldValidator(text, validationState, 11))
            }

            else -> {
                return BaseViewModel.createReducer(viewModel, FormFieldValidator(text, validationState, 10))
            }
        }
    }
}
