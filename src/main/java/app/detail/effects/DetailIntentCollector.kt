/*
 * Routes values from many upstream flows through one FlowCollector class, where the integer kind
 * fixed at construction picks a single filter or mapping and the result goes to the wrapped
 * delegate. Most kinds expect a Pair whose first element is an intent. Filter kinds pass the whole
 * pair on only when that intent has a given subtype, while mapping kinds cast it and forward one
 * of its fields. Other kinds unwrap resource states, cart contents or a view state's content.
 * Mapping kinds cast without checking, so their flow must carry only the matching intent or
 * collection fails with ClassCastException.
 */
package app.detail.effects

import app.mvi.ConfirmIntent
import app.emit5.VerifiedUserReAuthenticationViewState
import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.lib.box2box.viewmodel.detail.Box2BoxDetailIntent
import cz.pridador.base.lib.catalog.model.param.data.CityBranches
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows; [kind] selects the filter or mapping applied
 * before a value is forwarded to [delegate].
 */
public class DetailIntentCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each call forwards at most one value to delegate and emits nothing when a filter rejects. A
     * value of the wrong shape for the kind throws ClassCastException from the cast instead of
     * being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Filter: a Pair whose first element is Box2BoxDetailIntent.OnReloadClicked is
            // forwarded whole, including its second element. Any other intent is dropped silently.
            0 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnReloadClicked) {
                    delegate.emit(value)
                }
            }
            1 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            2 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnRefreshInvoked) {
                    delegate.emit(value)
                }
            }
            // Kind 3 behaves exactly like kind 1.
            3 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            4 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnToolbarArrowClicked) {
                    delegate.emit(value)
                }
            }
            5 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnNavigationClicked) {
                    delegate.emit(value)
                }
            }
            6 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnCancelClicked) {
                    delegate.emit(value)
                }
            }
            7 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is Box2BoxDetailIntent.OnDocumentClicked) {
                    delegate.emit(value)
                }
            }
            // From here through kind 15 the first element is cast rather than tested, so for kind
            // 8 any intent other than OnViewInitialized ends the flow with ClassCastException.
            // Only the intent's form is emitted, and the pair's second element is discarded.
            8 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnViewInitialized).form)
            }
            9 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnViewInitialized).form)
            }
            10 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnViewInitialized).form)
            }
            11 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnNavigationClicked).navigationReference)
            }
            12 -> {
                val arg = (value as Pair<*, *>).first
                // Emits the form nested inside the cancel intent's action, two levels down, rather
                // than the action itself as kinds 13 to 15 do.
                delegate.emit((arg as Box2BoxDetailIntent.OnCancelClicked).action.form)
            }
            13 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnDocumentClicked).action)
            }
            14 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnRecipientActionClicked).action)
            }
            15 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as Box2BoxDetailIntent.OnFeedbackClicked).action)
            }
            // Wraps the incoming CityBranches in a new ConfirmIntent, so downstream receives an
            // intent instead of the raw value. Kind 18 does the same.
            16 -> {
                val param = ConfirmIntent(value as CityBranches)
                delegate.emit(param)
            }
            // Success forwards its data and Error rethrows its throwable, so the collecting flow
            // fails with it. Any other state emits nothing. Kind 21 is identical.
            17 -> {
                val state = value as ResourceState<*>
                if (state is ResourceState.Success) {
                    delegate.emit(state.data)
                } else if (state is ResourceState.Error) {
                    throw state.throwable
                }
            }
            18 -> {
                val param = ConfirmIntent(value as CityBranches)
                delegate.emit(param)
            }
            // Forwards the items of the cart contents, not the CartContentItems wrapper.
            19 -> delegate.emit((value as CartContentItems).items)
            // The intent in first is ignored and only second is emitted, which may be null since
            // the delegate accepts Any?.
            20 -> {
                val arg = (value as Pair<*, *>).second
                delegate.emit(arg)
            }
            21 -> {
                val state = value as ResourceState<*>
                if (state is ResourceState.Success) {
                    delegate.emit(state.data)
                } else if (state is ResourceState.Error) {
                    throw state.throwable
                }
            }
            // Same filter pattern for VerifiedUserReAuthenticationIntent. Kind 24 repeats this
            // OnViewInitialized check.
            22 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is VerifiedUserReAuthenticationIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            23 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is VerifiedUserReAuthenticationIntent.OnRetryClicked) {
                    delegate.emit(value)
                }
            }
            24 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is VerifiedUserReAuthenticationIntent.OnViewInitialized) {
                    delegate.emit(value)
                }
            }
            25 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is VerifiedUserReAuthenticationIntent.OnDismissClicked) {
                    delegate.emit(value)
                }
            }
            26 -> {
                val arg = (value as Pair<*, *>).first
                if (arg is VerifiedUserReAuthenticationIntent.OnBankIdClicked) {
                    delegate.emit(value)
                }
            }
            27 -> {
                val arg = (value as Pair<*, *>).first
                delegate.emit((arg as VerifiedUserReAuthenticationIntent.OnViewInitialized).params)
            }
            // The value nests a Pair in the second slot of another Pair. For example, (x,
            // (OnViewInitialized, y)) emits that intent's params, and x and y are dropped.
            28 -> {
                val arg = ((value as Pair<*, *>).second as Pair<*, *>).first
                delegate.emit((arg as VerifiedUserReAuthenticationIntent.OnViewInitialized).params)
            }
            else -> {
                // Reached for any kind outside 0 to 28, including negative ones. The second
                // element must be a VerifiedUserReAuthenticationViewState or the cast throws. If
                // the content data is of another type, or the data or bankIdFlowAction is null,
                // the result is null and nothing is emitted.
                val arg = (((value as Pair<*, *>).second as VerifiedUserReAuthenticationViewState).contentState.data as? VerifiedUserAuthenticationSelectFormatted)?.data?.bankIdFlowAction
                arg?.let { delegate.emit(it) }
            }
        }
    }
}
