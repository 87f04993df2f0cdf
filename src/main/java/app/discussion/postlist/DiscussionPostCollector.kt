/*
 * Adapts an upstream flow of untyped values into the view model's reducer stream. Each value is
 * cast according to the kind fixed at construction and paired with a kind-specific modifier. The
 * pair is wrapped by BaseViewModel.createReducer together with the view model and passed to the
 * delegate collector. The collector keeps no state of its own, so the upstream flow must emit
 * values of the type that matches the kind, or emit throws ClassCastException.
 */
package app.discussion.postlist

import app.box2box.actions.BooleanBririNo
import app.mvi.BaseViewModel
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPost
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import kotlinx.coroutines.flow.FlowCollector

class DiscussionPostCollector(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: DiscussionPostViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    // Maps each collected value to a state reducer and forwards it to the delegate
    override suspend fun emit(value: Any?) {
        // Kind 0 ignores the value entirely, while kind 1, kind 2, kind 3 and every other kind
        // each expect a specific runtime type.
        when (kind) {
            // The emitted value is never read, and the shared GO_BACK_MODIFIER instance, which
            // sets a GoBackCommand side effect, is reused for every emission.
            0 -> delegate.emit(BaseViewModel.createReducer(viewModel, StateCommandModifier.GO_BACK_MODIFIER))
            1 -> {
                // DiscussionStateReducer kind 0 copies this order into the state's filters, so a
                // value emitted here becomes the list's sort order.
                val orderBy = value as OrderByState
                delegate.emit(
                    BaseViewModel.createReducer(
                        viewModel,
                        DiscussionStateReducer(
                            0,
                            orderBy
                        )
                    )
                )
            }
            2 -> {
                // A non-Boolean value fails here with ClassCastException before anything is
                // emitted.
                val canPopBackstack = value as Boolean
                delegate.emit(
                    BaseViewModel.createReducer(viewModel, BooleanBririNo(canPopBackstack, 8))
                )
            }
            3 -> {
                // Kind 3 and the default branch unpack the same pair of a DiscussionPost and a
                // product id String. They differ only in the last argument: 0 here, 1 below.
                val pair = value as Pair<*, *>
                val post = pair.first as DiscussionPost
                val productId = pair.second as String
                delegate.emit(
                    BaseViewModel.createReducer(
                        viewModel,
                        PostCommandBririNo(
                            viewModel,
                            productId,
                            post,
                            0
                        )
                    )
                )
            }
            else -> {
                // Any kind outside 0 to 3, including negative values, lands here and builds the
                // same command with 1.
                val pair = value as Pair<*, *>
                val post = pair.first as DiscussionPost
                val productId = pair.second as String
                delegate.emit(
                    BaseViewModel.createReducer(
                        viewModel,
                        PostCommandBririNo(
                            viewModel,
                            productId,
                            post,
                            1
                        )
                    )
                )
            }
        }
    }
}
