package app.obroren

import kotlinx.coroutines.flow.Flow
import app.resource.LocalizedText as ButtonState
import app.flow24.BririNoFunction1 as ButtonStateReducer
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.ErrorState2 as RequestFailure
import app.mvi.LoadingStateMarker as RequestLoading
import app.mvi.LoadState as RequestResult
import app.mvi.ConfirmIntent as RequestSuccess
import navigation.reference.NavigationReference
import box2box.recipient.reducer.RecipientViewStateReducer as CapturingStateReducer
import sideeffects.SideEffectReducer
import app.catalog.localtitle.DeliveryVariantsStep as StateReducer
import app.chat.flow.FlowAdapter as UseCaseStateCollector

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
