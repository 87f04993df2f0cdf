/*
 * Maps a text value plus one argument to a section reaction chosen by mode. Modes 0 and 1 wrap a
 * FormFieldValidator over the given ValidationState in a reducer, passing the validator 1 and 0
 * respectively. Any other mode dispatches an option-changed intent directly and returns Unit.
 */
package app.feedback4

import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class SectionInputHandler(
    val section: FeedbackViewModel,
    val mode: Int
) : (String, Any) -> Any {

    override fun invoke(text: String, argument: Any): Any {
        when (mode) {
            0 -> {
                val validationState = argument as ValidationState
                val updater = FormFieldValidator(validationState, text, 1)
                return section.createReducer(updater)
            }
            1 -> {
                val validationState = argument as ValidationState
                val updater = FormFieldValidator(validationState, text, 0)
                return section.createReducer(updater)
            }
            else -> {
                // The argument must be a Boolean here, otherwise the cast throws.
                val checked = argument as Boolean
                val intent = FeedbackSectionIntent.OnOptionChanged(text, checked)
                section.dispatch(intent)
                return Unit
            }
        }
    }

}
