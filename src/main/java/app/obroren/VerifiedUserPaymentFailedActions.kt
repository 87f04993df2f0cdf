package app.obroren

import kotlinx.coroutines.flow.Flow
import buttons.ButtonState
import buttonstate.ButtonStateReducer
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import mvi.RequestFailure
import mvi.RequestLoading
import mvi.RequestResult
import mvi.RequestSuccess
import navigation.reference.NavigationReference
import reducers.CapturingStateReducer
import sideeffects.SideEffectReducer
import sideeffects.StateReducer
import usecase.UseCaseStateCollector

// Dispatches to one of the view model's callbacks, selected by caseIndex.
class VerifiedUserPaymentFailedActions(
    @JvmField val viewModel: VerifiedUserPaymentFailedViewModel,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * obj is cast unchecked to the type the selected case expects; a value of another type throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val clicked = VerifiedUserPaymentFailedIntent.OnActionClicked(obj as AppAction)
                viewModel.dispatch(clicked)
                // Intent cases return Unit explicitly so every branch yields a value.
                Unit
            }
            1 -> {
                val clicked = VerifiedUserPaymentFailedIntent.OnNavigationClicked(obj as NavigationReference)
                viewModel.dispatch(clicked)
                Unit
            }
            // Each request outcome maps to its own reducer; success and failure capture the
            // result, loading carries none.
            2 -> when (val result = obj as RequestResult) {
                is RequestSuccess -> viewModel.updateState(CapturingStateReducer(result, 22))
                is RequestLoading -> viewModel.updateState(StateReducer(27))
                is RequestFailure -> viewModel.updateState(CapturingStateReducer(result, 23))
            }
            3 -> UseCaseStateCollector(obj as Flow<Any?>, viewModel, 19)
            // Case 4 accepts a null side effect, while case 6 requires a non-null one.
            4 -> viewModel.updateState(SideEffectReducer(obj as SideEffect?, 8))
            5 -> viewModel.updateState(ButtonStateReducer(obj as ButtonState, 28))
            6 -> viewModel.updateState(SideEffectReducer(obj as SideEffect, 7))
            else -> viewModel.updateState(ButtonStateReducer(obj as ButtonState, 29))
        }
    }
}
