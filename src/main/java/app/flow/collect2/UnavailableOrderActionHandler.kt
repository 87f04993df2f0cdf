/*
 * Turns one incoming value into a reducer for the unavailable-order view model, choosing the
 * branch by the kind given at construction. Kind 0 reads the value as a load state and toggles the
 * progress dialog, kind 1 stores a side effect, and any other kind wraps a localized text as a
 * one-shot message. Reducers are returned, not applied.
 */
package app.flow.collect2

import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadState
import app.mvi.LoadingStateMarker
import app.mvi.OneShotEvent
import app.mvi.UiMarker
import app.mvi.createReducer
import app.resource.LocalizedText
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

// Bundles several reducer factories of the view model; kind selects the one that runs.
class UnavailableOrderActionHandler(
    val viewModel: UnavailableOrderActionViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(action: Any?): Any? = when (kind) {
        0 -> when (action as LoadState) {
            is ErrorState2 -> viewModel.createReducer {
                copy(progressDialogVisible = false)
            }
            // Only the loading marker shows the dialog; the error and confirm states both hide it.
            LoadingStateMarker -> viewModel.createReducer {
                copy(progressDialogVisible = true)
            }
            is ConfirmIntent -> viewModel.createReducer {
                copy(progressDialogVisible = false)
            }
        }
        1 -> {
            val effect = action as SideEffect
            viewModel.createReducer {
                copy(sideEffect = effect)
            }
        }
        else -> {
            val update = action as LocalizedText
            viewModel.createReducer {
                copy(message = OneShotEvent(update))
            }
        }
    }
}
