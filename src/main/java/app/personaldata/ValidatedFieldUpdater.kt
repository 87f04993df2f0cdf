package app.personaldata

import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import viewmodel.ViewState

/**
 * Passes a validated text field change to the view model's field reducer,
 * wrapped in a [FormValueModifier] tagged with [kind].
 */
class ValidatedFieldUpdater(
    private val viewModel: PersonalDataViewModel,
    private val updater: Function3<Any?, Any?, Any?, Any?>,
    private val kind: Int,
) : Function2<String, ValidationState, ViewState> {

    /**
     * Any kind other than 0 or 1 is tagged 2. The reducer result is cast to ViewState, which
     * throws for any other type.
     */
    override fun invoke(text: String, state: ValidationState): ViewState =
        when (kind) {
            0 -> viewModel.fieldReducer.invoke(FormValueModifier(updater, text, state, 0)) as ViewState

            1 -> viewModel.fieldReducer.invoke(FormValueModifier(updater, text, state, 1)) as ViewState

            else -> viewModel.fieldReducer.invoke(FormValueModifier(updater, text, state, 2)) as ViewState
        }
}
