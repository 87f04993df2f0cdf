/*
 * A single function object whose arity selects one of several mappings for
 * UserVerificationViewModel. Arities 0 and 1 turn a LoadState into a reducer. Arity 2 turns a
 * CartResult into a reducer or dispatches a BankID intent. Higher arities wrap a Flow. Every
 * branch casts its argument, so the caller must pass the type that the arity expects.
 */
package app.cart.verification2

import app.flow19.CartResult
import app.flow19.ErrorResult
import app.flow19.ReceiverResult
import app.flow19.SideEffectResult
import kotlinx.coroutines.flow.Flow
import app.marker3.Success
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.LoadState
import app.quickorder.StateReducers
import box2box.recipient.reducer.RecipientViewStateReducer
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationIntent
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel

internal class UserVerificationFunction(
    private val viewModel: UserVerificationViewModel,
    private val arity: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (arity) {
        // Arities 0 and 1 route the same three LoadState kinds but build reducers with different
        // numeric codes. A loading marker carries no payload, so only StateReducers is built for
        // it.
        0 -> when (val button = p1 as LoadState) {
            is ConfirmIntent -> viewModel.createReducer(RecipientViewStateReducer(button, 17))
            is LoadingStateMarker -> viewModel.createReducer(StateReducers(12))
            is ErrorState2 -> viewModel.createReducer(RecipientViewStateReducer(button, 14))
        }
        1 -> when (val button = p1 as LoadState) {
            is ConfirmIntent -> viewModel.createReducer(RecipientViewStateReducer(button, 15))
            is LoadingStateMarker -> viewModel.createReducer(StateReducers(11))
            is ErrorState2 -> viewModel.createReducer(RecipientViewStateReducer(button, 16))
        }
        // Side effects and errors become reducers that BririNo applies, with 0 and 1
        // selecting its branch.
        2 -> when (val state = p1 as CartResult) {
            is SideEffectResult -> viewModel.createReducer(BririNo(state, 0))
            is ErrorResult -> viewModel.createReducer(BririNo(state, 1))
            is ReceiverResult -> {
                val result = state.result
                if (result is Success) {
                    // The BankID outcome is not applied here. It is fed back as an intent, so the
                    // view model handles it like any other intent.
                    viewModel.dispatch(UserVerificationIntent.OnBankIdSuccess)
                } else {
                    viewModel.dispatch(UserVerificationIntent.OnBankIdFailed)
                }
                // Returning noChange leaves the state untouched. Any change comes from the
                // dispatched intent.
                viewModel.noChange
            }
        }
        // Wraps the use case flow so that its emissions are turned into reducers of this view model
        3 -> MappedVerificationFlow(p1 as Flow<*>, viewModel, 1)
        else -> MappedVerificationFlow(p1 as Flow<*>, viewModel, 0)
    }
}
