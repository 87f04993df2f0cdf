/*
 * Turns one untyped argument into a view model call, choosing the handling by the id given at
 * construction. Id 0 sends a privacy-policy intent. Ids 1 and 2 map each case of a content state
 * or status to a reducer that is passed to updateState. Id 3 wraps a flow in a StateCollector. Id
 * 4 and every other id pass the argument to a reducer.
 */
package app.form.bindings

import contentstate.ContentStateReducer
import contentstate.StatusReducer
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import app.mvi.updateState
import reducers.StateReducer
import app.flow21.SideEffectStateReducer
import state.ContentState
import state.Status
import app.resource.LocalizedText
import changepassword.state.BririNo
import usecase.StateCollector

// Callbacks of the news view model; the id selects which one runs.
class NewsLambdas(
    private val viewModel: NewsViewModel,
    private val id: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // The id and the argument type must match. Otherwise the cast in the chosen branch throws.
        when (id) {
            0 -> {
                val action = o as AppAction
                viewModel.onIntent(UserNewsIntent.OnPrivacyPolicyClicked(action))
                return Unit
            }
            1 -> {
                val contentState = o as ContentState
                return when (contentState) {
                    // The when has no else branch, so these three branches cover every
                    // ContentState. Empty is matched by equality; the other two are matched by
                    // type and are passed on with 0 for Loaded and 1 for Error.
                    ContentState.Empty -> updateState(viewModel, StateReducer(23))
                    is ContentState.Loaded -> updateState(viewModel, ContentStateReducer(contentState, 0))
                    is ContentState.Error -> updateState(viewModel, ContentStateReducer(contentState, 1))
                }
            }
            2 -> {
                val status = o as Status
                return when (status) {
                    Status.Idle -> updateState(viewModel, StateReducer(22))
                    is Status.Success -> updateState(viewModel, StatusReducer(status, 0))
                    is Status.Error -> updateState(viewModel, StatusReducer(status, 1))
                }
            }
            3 -> {
                // Only Flow is checked at runtime. The element type is erased, so a wrong element
                // type is not caught here.
                val flow = o as Flow<Any?>
                return StateCollector(flow, viewModel, 28)
            }
            4 -> {
                // Unlike the other branches, this cast is nullable, so a null side effect is
                // accepted and handed to the reducer.
                val sideEffect = o as SideEffect?
                return updateState(viewModel, SideEffectStateReducer(sideEffect, 14))
            }
            else -> {
                // Besides id 5, this branch catches any id outside 0 to 4.
                val localizedText = o as LocalizedText
                return updateState(viewModel, BririNo(localizedText, 25))
            }
        }
    }
}
