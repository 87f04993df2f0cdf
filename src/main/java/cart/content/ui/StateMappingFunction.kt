/*
 * Collects small lambdas for several screens: full-row grid spans, a content transition, content
 * keys, view-state copies that show progress or reset content to PrilaNorEmpty, a use-case
 * callback factory and chat message conversions. The constructor variant picks the branch, and
 * that branch casts its argument. Most branches return a copied state or a derived value built
 * from that argument alone. The view-model constructor always selects variant 16.
 */
package cart.content.ui

import actions.UseCaseAction
import account.address.list.AddressListViewState
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.callbacks.FunctionCallback
import combiner.HashCombiner
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProduct
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.chat.api.model.request.Message as RequestMessage
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import app.flow16.DisclaimerViewState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import mvi.ContentState
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.LoadedState2
import app.mvi.SuccessResult
import app.mvi.OneShotEvent
import app.flow.continuation2.PersonalDataState
import app.intent.mapper.SearchContext
import app.flow15.Box2BoxSummaryViewState
import app.cart2.BririNo

/**
 * Groups several small state and mapping lambdas; [variant] selects the body that runs.
 */
class StateMappingFunction(val variant: Int) : (Any?) -> Any? {

    /**
     * The summary view model is discarded. Only the fixed variant 16 is kept, the branch that
     * wraps a BririNo in a FunctionCallback.
     */
    constructor(@Suppress("UNUSED_PARAMETER") summaryViewModel: CartSummaryViewModel) : this(16)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as LazyGridItemSpanScope
                // maxLineSpan is the full number of cells in a line, so the item fills the whole
                // row. Variants 0 to 2 behave the same.
                return GridItemSpan(p1.maxLineSpan)
            }

            1 -> {
                p1 as LazyGridItemSpanScope
                return GridItemSpan(p1.maxLineSpan)
            }

            2 -> {
                p1 as LazyGridItemSpanScope
                return GridItemSpan(p1.maxLineSpan)
            }

            3 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Old content fades out in 90 ms, and new content fades in over 220 ms after a 90
                // ms delay. The new content starts as the old one is gone and is fully shown at
                // 310 ms.
                return fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                    fadeOut(animationSpec = tween(90))
            }

            4 -> {
                val state = p1 as ContentState
                // Returns the runtime class, so any two states of the same class give equal
                // values.
                return state::class
            }

            5 -> {
                val product = p1 as QuariFenProduct
                // The key comes from hashCode, so products that hash equally share a key. A hash
                // of 42 gives "unavailable_42".
                return "unavailable_${product.hashCode()}"
            }

            6 -> {
                p1 as QuariFenProduct
                // Returns the class itself, so every QuariFenProduct yields the same value
                // whatever its contents.
                return QuariFenProduct::class
            }

            7 -> {
                val state = p1 as AddressListViewState
                // copy keeps every other field and only turns the progress dialog on. Variants 9
                // and 11 do the same.
                return state.copy(progressDialogVisible = true)
            }

            8 -> {
                val state = p1 as AddressListViewState
                // Resets the address list content to PrilaNorEmpty and leaves the other fields as
                // they were.
                return state.copy(contentState = PrilaNorEmpty)
            }

            9 -> {
                val state = p1 as AddressListViewState
                return state.copy(progressDialogVisible = true)
            }

            10 -> {
                val state = p1 as AddressListViewState
                // Clears zipInfo and keeps the rest of the state.
                return state.copy(zipInfo = null)
            }

            11 -> {
                val state = p1 as AddressListViewState
                return state.copy(progressDialogVisible = true)
            }

            12 -> {
                val state = p1 as Box2BoxSummaryViewState
                // Confirmation becomes LoadedState2 holding null. Variant 14 later resets it to
                // idle.
                return state.copy(confirmationState = LoadedState2(null))
            }

            13 -> {
                val state = p1 as Box2BoxSummaryViewState
                return state.copy(progressDialogVisible = true)
            }

            14 -> {
                val state = p1 as Box2BoxSummaryViewState
                // Resets confirmation to idle and puts the main state back to PrilaNorEmpty in
                // one copy, so no intermediate state is emitted.
                return state.copy(
                    confirmationState = IdleState.instance,
                    state = PrilaNorEmpty
                )
            }

            15 -> {
                val state = p1 as Box2BoxSummaryViewState
                return state.copy(progressDialogVisible = true)
            }

            16 -> {
                val useCase = p1 as BririNo
                // The BririNo is wrapped in UseCaseAction 29, which is then wrapped in
                // FunctionCallback with selector 2 and returned for the caller to invoke.
                val action = UseCaseAction(29, useCase)
                return FunctionCallback(action, 2)
            }

            17 -> {
                val state = p1 as PersonalDataState
                return state.copy(progressDialogVisible = true)
            }

            18 -> {
                val state = p1 as PersonalDataState
                // Besides showing progress, this replaces message with an empty OneShotEvent,
                // which variant 17 leaves untouched.
                return state.copy(progressDialogVisible = true, message = OneShotEvent(null))
            }

            19 -> {
                val state = p1 as PersonalDataState
                // copy with no arguments gives a distinct instance equal to the input.
                return state.copy()
            }

            20 -> {
                val state = p1 as PersonalDataState
                // Keeps already loaded data, anything else turns into the loading state.
                val loaded = state.contentState as? SuccessResult<*>
                // Example: a SuccessResult content state stays. Any other value, including null,
                // becomes PrilaNorEmpty.
                return state.copy(contentState = loaded ?: PrilaNorEmpty)
            }

            21 -> {
                val state = p1 as PersonalDataState
                return state.copy(progressDialogVisible = true)
            }

            22 -> {
                val state = p1 as DisclaimerViewState
                return state.copy(contentState = PrilaNorEmpty)
            }

            23 -> {
                // Returns the input unchanged. The cast only checks its type.
                return p1 as DisclaimerViewState
            }

            24 -> {
                val combiner = p1 as HashCombiner
                // Builds a readable description. Position 2 with text "ab" gives "position 2:
                // 'ab'".
                return "position ${combiner.position}: '${combiner.text()}'"
            }

            25 -> {
                val text = p1 as Message.Text
                // Unwraps the nested text of the response message into a request Text. Variant 27
                // does the same.
                return RequestMessage.Text(text.value.text)
            }

            26 -> {
                val choice = p1 as Message.Choice
                // Choice copies value across as is. Variant 28 does the same.
                return RequestMessage.Choice(choice.value)
            }

            27 -> {
                val text = p1 as Message.Text
                return RequestMessage.Text(text.value.text)
            }

            28 -> {
                val choice = p1 as Message.Choice
                return RequestMessage.Choice(choice.value)
            }

            else -> {
                val state = p1 as SearchContext
                // Used for every variant outside 0 to 28. It puts the search state back to
                // PrilaNorEmpty and keeps the rest of the context.
                return state.copy(state = PrilaNorEmpty)
            }
        }
    }
}
