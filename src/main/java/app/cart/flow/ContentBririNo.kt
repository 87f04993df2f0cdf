package app.cart.flow

import cart.content.ui.CartContentIntentFunction
import app.flow27.CartContentLoadedData
import app.flow27.CartContentUpdate
import cartupdate.CartContentUpdateBase
import cz.pridador.base.cart.content.model.data.CartContentList
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.SuccessResult

// Applies a cart content update to the view state; the constructor used decides which kind of update it is.
class ContentBririNo : ((CartContentViewState) -> CartContentViewState) {
    private val kind: Int
    private val stateMapper: CartContentIntentFunction
    private val data: CartContentUpdateBase

    /**
     * Argument order alone selects the kind: intent function first means a partial update.
     */
    constructor(stateMapper: CartContentIntentFunction, data: CartContentUpdateBase) {
        kind = 0
        this.stateMapper = stateMapper
        this.data = data
    }

    /**
     * Data first means a full load that replaces the whole content.
     */
    constructor(data: CartContentUpdateBase, stateMapper: CartContentIntentFunction) {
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
                // A full load rebuilds the content list and clears the refreshing flag.
                state.copy(
                    contentState = SuccessResult(
                        CartContentList(
                            data.son.content,
                            data.son.discount,
                            data.son.savedForLater,
                            data.son.actionsPending
                        )
                    ),
                    frequentlyPurchasedState = stateMapper(frequentlyPurchased) as DataHolder<*>,
                    buttons = if (data.son.content.items.isEmpty()) {
                        // With no items in the cart there are no buttons to show.
                        null
                    } else {
                        data.son.buttonsInfo
                    },
                    promoDiscountInfo = data.son.discountList,
                    isRefreshing = false
                )
            }
        }
    }
}
