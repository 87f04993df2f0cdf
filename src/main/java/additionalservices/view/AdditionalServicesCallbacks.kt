/*
 * Routes each callback of the additional services screen to its view model, choosing the handler
 * by the integer kind fixed at construction. Kinds 0 to 5 cast the argument, wrap it in a
 * state-modifying function object and pass that to the view model's createReducer. The remaining
 * kinds turn an AppAction into an intent for onIntent. ValueStateReducer and
 * SideEffectStateReducer in this package are two of those function objects, each with its own kind
 * number picking the case.
 */
package additionalservices.view

import app.ui.content.SwitchFunction
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.createReducer
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import services.AdditionalServicesOutput

// Callbacks of the additional services screen; [kind] selects the callback.
class AdditionalServicesCallbacks(val viewModel: AdditionalServicesViewModel, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * The argument is cast to the type each kind expects, so a wrong type throws
     * ClassCastException; kinds 0 to 5 return whatever createReducer returns and all other kinds
     * return Unit.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val failure = p as ResourceStateBase
            // Kind 1 of ValueStateReducer shows the error message and hides the progress dialog,
            // leaving the content state as it was, unlike kind 0 used for callback 2.
            val reducer = ValueStateReducer(failure, 1)
            viewModel.createReducer(reducer)
        }
        1 -> {
            val items = p as AdditionalServicesItems
            val reducer = SwitchFunction(7, items)
            viewModel.createReducer(reducer)
        }
        2 -> {
            val failure = p as ResourceStateBase
            // Kind 0 of ValueStateReducer also replaces the content state with an Error wrapping
            // the failure, so the content itself is marked as failed.
            val reducer = ValueStateReducer(failure, 0)
            viewModel.createReducer(reducer)
        }
        3 -> {
            val effect = p as SideEffect?
            val reducer = SideEffectStateReducer(effect, 0)
            viewModel.createReducer(reducer)
        }
        4 -> {
            val alert = p as LocalizedText
            val reducer = ActionEvent(alert, 0)
            viewModel.createReducer(reducer)
        }
        5 -> {
            val output = p as AdditionalServicesOutput
            val reducer = SwitchFunction(6, output)
            viewModel.createReducer(reducer)
        }
        6 -> {
            val action = p as AppAction
            viewModel.onIntent(
                AdditionalServicesIntent.OnServiceInfoClicked(action)
            )
            Unit
        }
        7 -> {
            val action = p as AppAction
            viewModel.onIntent(
                AdditionalServicesIntent.OnContinueClicked(action)
            )
            Unit
        }
        // Kinds 6 and 8 send the same info intent, and kind 7 sends the same continue intent as
        // the default branch.
        8 -> {
            val action = p as AppAction
            viewModel.onIntent(
                AdditionalServicesIntent.OnServiceInfoClicked(action)
            )
            Unit
        }
        else -> {
            // Any kind above 8 or below 0 lands here.
            val action = p as AppAction
            viewModel.onIntent(
                AdditionalServicesIntent.OnContinueClicked(action)
            )
            Unit
        }
    }
}
