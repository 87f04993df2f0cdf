/*
 * Converts one value into either a state modifier or a wrapped flow, depending on kind.
 */
package app.emit5

import app.mvi.ErrorState
import app.mvi.LoadingState
import app.mvi.SuccessState
import app.mvi.UiState
import app.mvi.bririNo
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Maps use case states and flows of [VerifiedUserReAuthenticationViewModel] to its state modifiers;
 * [kind] selects the mapping.
 */
class ReauthenticationMapper(
    private val viewModel: VerifiedUserReAuthenticationViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kind 0 expects a UiState and picks the reducer by its subtype: success and error
            // reducers receive the state, and the loading reducer takes none.
            0 -> when (val state = value as UiState) {
                is SuccessState -> viewModel.bririNo(SuccessStateReducer(state))
                is LoadingState -> viewModel.bririNo(LoadingStateReducer())
                is ErrorState -> viewModel.bririNo(ErrorStateReducer(state))
            }
            // Kind 1 wraps the flow as ReauthenticationFlow kind 0, and any other kind wraps it as
            // kind 1.
            1 -> ReauthenticationFlow(value as Flow<*>, viewModel, 0)
            else -> ReauthenticationFlow(value as Flow<*>, viewModel, 1)
        }
    }
}
