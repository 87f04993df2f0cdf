/*
 * A single function object that maps an integer kind to one view-model operation on an untyped
 * param. Kinds 0 and 1 build reducers, 2 and 3 update the dialog state, and any other kind
 * dispatches a confirm intent. The param is cast to the type each kind expects, so callers must
 * pass that type or the cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow25

import cz.pridador.base.api.dialog.api.model.data.InfoDialogFormattedTextData
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.OneShotEvent
import app.mvi.createReducer
import app.resource.LocalizedText
import app.flow24.BririNoFunction1
import app.guide.flow.ModifierLambda

class InfoFromFormIntentHandler(
    private val viewModel: InfoFromFormViewModel,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(param: Any?): Any = when (kind) {
        0 -> viewModel.createReducer(
            ModifierLambda(kind = 8, payload = param as InfoDialogFormattedTextData))

        1 -> viewModel.createReducer(
            BririNoFunction1(param as LocalizedText, 21))

        // Replaces the pending side effect in the current state and leaves the other fields as
        // they are.
        2 -> {
            val effect = param as SideEffect
            viewModel.updateState { state: InfoFromFormDialogViewState ->
                state.copy(sideEffect = effect)
            }
        }
        // Sets the message to a new one-shot event carrying the text.
        3 -> {
            val message = param as LocalizedText
            viewModel.updateState { state: InfoFromFormDialogViewState ->
                state.copy(message = OneShotEvent(message))
            }
        }

        // Kind 4 and every other kind share this behaviour, and a null action is allowed.
        4 -> {
            val action = param as AppAction?
            viewModel.dispatch(InfoFromFormDialogIntent.OnConfirmClicked(action))
        }
        else -> {
            val action = param as AppAction?
            viewModel.dispatch(InfoFromFormDialogIntent.OnConfirmClicked(action))
        }
    }
}
