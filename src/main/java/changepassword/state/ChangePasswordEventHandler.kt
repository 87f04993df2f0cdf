package changepassword.state

import cz.pridador.base.lib.account.viewmodel.changepassword.ChangePasswordViewModel
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import effect.MessageEffectModifier
import app.feedback4.FormFieldValidator
import app.mvi.createReducer
import app.resource.LocalizedText

/**
 * Hands form field input (cases 0 to 2) or a message with a navigation command (other cases)
 * to the change password ViewModel; [index] selects the case.
 *
 * @param viewModel ChangePassword ViewModel
 */
class ChangePasswordEventHandler(
        @JvmField val viewModel: ChangePasswordViewModel,
        @JvmField val index: Int
) : (Any?, Any?) -> Any? {

    /**
     * Cases 0 to 2 read the first argument as the field text and the second as its validation
     * state; the last number passed to the validator selects which field it updates.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (index) {
        0 -> viewModel.createReducer(
                FormFieldValidator(first as String, second as ValidationState, 8)
        )
        1 -> viewModel.createReducer(
                FormFieldValidator(first as String, second as ValidationState, 9)
        )
        2 -> viewModel.createReducer(
                FormFieldValidator(first as String, second as ValidationState, 7)
        )
        // The message must not be null here; a null first argument throws on the non-null cast.
        3 -> viewModel.createReducer(
                MessageEffectModifier(first as LocalizedText, second as SideEffect, 3)
        )
        // the message may be null here
        else -> viewModel.createReducer(
                MessageEffectModifier(first as LocalizedText?, second as SideEffect, 4)
        )
    }
}
