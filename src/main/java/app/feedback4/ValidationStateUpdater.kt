/*
 * Reducer that stores a validation state on the form: mode 0 sets the comment validation, and any
 * other mode sets the email validation. When there is no form state, formState stays null.
 */
package app.feedback4

import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class ValidationStateUpdater(
    val state: ValidationState,
    val mode: Int
) : (FeedbackSectionState) -> FeedbackSectionState {

    override fun invoke(sectionState: FeedbackSectionState): FeedbackSectionState = when (mode) {
        0 -> sectionState.copy(
            formState = sectionState.formState?.copy(commentValidationState = state)
        )
        else -> sectionState.copy(
            formState = sectionState.formState?.copy(emailValidationState = state)
        )
    }
}
