/*
 * Produces a reducer over CartContentViewState that applies one content result, chosen at
 * construction. A partial update keeps the current content and hides the buttons, while loaded
 * data replaces the content with a new SuccessResult. In both cases stateMapper converts the
 * frequently purchased data, and its result is cast to DataHolder.
 */
package app.cart.flow

import cart.content.ui.CartContentIntentFunction
import app.flow27.CartContentLoadedData
import app.flow27.CartContentUpdate
import app.flow27.DecimalValueChangedContinuation
import cz.pridador.base.cart.content.model.data.CartContentList
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult

// Applies a cart content update to the view state; the constructor used decides which kind of update it is.
class ContentBririNo : ((CartContentViewState) -> CartContentViewState) {
    /**
     * 0 means partial update and 1 means loaded data; only the constructors set it.
     */
    private val kind: Int
    private val stateMapper: CartContentIntentFunction
    private val data: DecimalValueChangedContinuation

    constructor(stateMapper: CartContentIntentFunction, data: DecimalValueChangedContinuation) {
        kind = 0
        this.stateMapper = stateMapper
        this.data = data
    }

    /**
     * Takes the same types as the other constructor in reverse order. That order alone selects
     * kind 1, so swapping the arguments at a call site switches the path.
     */
    constructor(data: DecimalValueChangedContinuation, stateMapper: CartContentIntentFunction) {
        kind = 1
        this.data = data
        this.stateMapper = stateMapper
    }

    override fun invoke(state: CartContentViewState): CartContentViewState {
        return when (kind) {
            0 -> {
                // A partial update keeps loaded content, but anything not yet a SuccessResult
                // falls back to PrilaNorEmpty and hides the buttons.
                val update = data as CartContentUpdate
                state.copy(
                    contentState = state.contentState as? SuccessResult ?: PrilaNorEmpty,
                    frequentlyPurchasedState = stateMapper(update.frequentlyPurchased) as DataHolder<*>,
                    buttons = null
                )
            }

            else -> with(data as CartContentLoadedData) {
                // Only this path resets isRefreshing; the partial update leaves it as it was.
                state.copy(
                    contentState = SuccessResult(
                        CartContentList(
                            data.content,
                            data.discount,
                            data.savedForLater,
                            data.actionsPending
                        )
                    ),
                    frequentlyPurchasedState = stateMapper(frequentlyPurchased) as DataHolder<*>,
                    buttons = if (data.content.items.isEmpty()) {
                        // An empty item list hides the buttons even when buttonsInfo is present.
                        null
                    } else {
                        data.buttonsInfo
                    },
                    promoDiscountInfo = data.discountList,
                    isRefreshing = false
                )
            }
        }
    }
}
