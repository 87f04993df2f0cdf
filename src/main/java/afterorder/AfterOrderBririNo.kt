/*
 * Bundles many unrelated single-argument callbacks in one class, picking the body by the selector
 * passed at construction. Most branches take an immutable view state (payment, product list,
 * cross-sell or delivery) and return a copy with one field changed; others return keys, classes or
 * fixed labels. No branch checks the input type against the selector, so passing a value of the
 * wrong type throws ClassCastException.
 */
package afterorder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.buyback.detail.ProductListState
import app.crosssell.effects.CrossSellViewState
import app.delivery.ui2.DeliveryViewState
import app.lazy.LazyUtils
import app.mvi.PrilaNorEmpty
import app.mvi.ErrorResult
import app.richtext.TextFormat
import cz.pridador.base.lib.buyback.model.list.data.ActiveBuyback
import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.navigation.command.GoBackCommand

class AfterOrderBririNo(
    private val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                return (value as AfterOrderPaymentViewState).copy(
                    contentState = PrilaNorEmpty
                )
            }

            1 -> {
                // Runs the call for its effect only and returns Unit, so no state comes back.
                u4.y_2.a(value as SemanticsPropertyReceiver)
                return Unit
            }

            2 -> {
                // Selectors 2, 3 and 4 behave identically; each just turns the product-list
                // progress dialog on.
                return (value as ProductListState).copy(progressDialogVisible = true)
            }

            3 -> {
                return (value as ProductListState).copy(progressDialogVisible = true)
            }

            4 -> {
                return (value as ProductListState).copy(progressDialogVisible = true)
            }

            5 -> {
                val state = value as ProductListState
                // Content is shown again only when it was not already empty.
                return state.copy(
                    dataState = PrilaNorEmpty,
                    showContent = state.dataState != PrilaNorEmpty
                )
            }

            6 -> {
                // Selectors 6 to 8 all hide the cross-sell progress dialog, while 11 to 14 all
                // show it.
                return (value as CrossSellViewState).copy(progressDialogVisible = false)
            }

            7 -> {
                return (value as CrossSellViewState).copy(progressDialogVisible = false)
            }

            8 -> {
                return (value as CrossSellViewState).copy(progressDialogVisible = false)
            }

            9 -> {
                // Replaces the cross-sell content with a fresh ErrorResult, whereas selector 10
                // resets it to PrilaNorEmpty.
                return (value as CrossSellViewState).copy(
                    content = ErrorResult()
                )
            }

            10 -> {
                return (value as CrossSellViewState).copy(content = PrilaNorEmpty)
            }

            11 -> {
                return (value as CrossSellViewState).copy(progressDialogVisible = true)
            }

            12 -> {
                return (value as CrossSellViewState).copy(progressDialogVisible = true)
            }

            13 -> {
                return (value as CrossSellViewState).copy(progressDialogVisible = true)
            }

            14 -> {
                return (value as CrossSellViewState).copy(progressDialogVisible = true)
            }

            15 -> {
                // Selectors 15, 16 and 17 each request backward navigation by setting a new
                // GoBackCommand as the side effect.
                return (value as CrossSellViewState).copy(
                    sideEffect = GoBackCommand()
                )
            }

            16 -> {
                return (value as DeliveryViewState).copy(
                    sideEffect = GoBackCommand()
                )
            }

            17 -> {
                return (value as DeliveryViewState).copy(
                    sideEffect = GoBackCommand()
                )
            }

            18 -> {
                // Selectors 18 and 20 turn a TextFormat into its string form; 19 and 25 ignore the
                // input and return fixed labels.
                return (value as TextFormat).toString()
            }

            19 -> {
                return "description"
            }

            20 -> {
                return (value as TextFormat).toString()
            }

            21 -> {
                // Selectors 21 and 26 return a buyback's id, 22 and 27 return the ActiveBuyback
                // class, and 24 returns the ArchiveBuyback class.
                return (value as ActiveBuyback).id
            }

            22 -> {
                return ActiveBuyback::class
            }

            23 -> {
                // Reads the href of the product's buyout click action.
                return (value as BuybackProduct).onBuyoutActionClick.href
            }

            24 -> {
                return ArchiveBuyback::class
            }

            25 -> {
                return "promo"
            }

            26 -> {
                return (value as ActiveBuyback).id
            }

            27 -> {
                return ActiveBuyback::class
            }

            28 -> {
                val span = LazyUtils.keyFor(u1.c0_2.b)
                return u1.e_2(span)
            }

            else -> {
                // Any selector not matched above, including out-of-range values, runs the same
                // code as selector 28.
                val span = LazyUtils.keyFor(u1.c0_2.b)
                return u1.e_2(span)
            }
        }
    }
}
