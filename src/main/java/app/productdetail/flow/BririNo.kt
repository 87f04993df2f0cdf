/*
 * Packs many small state transformations into one function object: the kind fixed at construction
 * picks the branch, and invoke casts its untyped argument to the type that branch expects. Most
 * branches return a copy of a screen view state with a progress dialog or loading flag switched on
 * or off. The rest produce a delay, a fixed string, a slide transition or a thrown error. The
 * argument type is checked only by the cast, so an object paired with a kind for a different state
 * type fails with a ClassCastException.
 */
package app.productdetail.flow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import app.flow.continuations.NoticeViewState
import app.flow.emit5.ShoppingListViewState
import app.mvi.SuccessResult
import app.quickorder.QuickOrderConfirmationViewState
import buyback.userinfo.BuybackUserInfoViewState
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Kinds are not range-checked: any value outside 0 to 28, negative ones included, falls through to
 * the last branch, which expects a quick-order confirmation state.
 */
internal class BririNo(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = false)
            1 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = false)
            2 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = false)
            3 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = true)
            // Content that already loaded gets the dialog shown over it. Otherwise the content
            // itself switches to the loading state and the dialog flag stays as it was.
            4 -> {
                val state = obj as ProductDetailViewState
                if (state.contentState is ProductDetailState.Success) {
                    return state.copy(progressDialogVisible = true)
                } else {
                    return state.copy(contentState = ProductDetailState.Loading)
                }
            }
            5 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = true)
            6 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = true)
            7 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = true)
            8 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = true)
            9 -> return (obj as ProductDetailViewState).copy(progressDialogVisible = true)
            10 -> return (obj as ShoppingListViewState).copy(progressDialogVisible = true)
            11 -> return (obj as ShoppingListViewState).copy(isLoading = false)
            12 -> return (obj as ShoppingListViewState).copy(isLoading = false)
            13 -> return (obj as ShoppingListViewState).copy(isLoading = true)
            14 -> return (obj as ShoppingListViewState).copy(isLoading = true)
            15 -> return (obj as ShoppingListViewState).copy(isLoading = true)
            16 -> return (obj as ShoppingListViewState).copy(isLoading = true)
            17 -> return (obj as BuybackUserInfoViewState).copy(progressDialogVisible = true)
            // When the result holds data, it is rewrapped as a fresh success whose items are
            // marked unmodified; otherwise the copy keeps the same result object.
            18 -> {
                val state = obj as BuybackUserInfoViewState
                val state2 = state.state
                val resultItem = state2.data
                return if (resultItem != null) {
                    state.copy(
                        state = SuccessResult((resultItem as BuybackUserInfoItems).copy(isModified = false))
                    )
                } else {
                    state.copy(state = state2)
                }
            }
            // Yields one second for any non-null argument and zero for null; the argument's value
            // is not otherwise read.
            19 -> {
                val seconds = if (obj != null) {
                    1.toDuration(DurationUnit.SECONDS)
                } else {
                    Duration.ZERO
                }
                return seconds
            }
            20 -> {
                return " "
            }
            21 -> return " "
            22 -> return obj as List<*>
            // Rethrows the given throwable, so this kind never returns normally; a non-throwable
            // argument fails the cast instead.
            23 -> throw (obj as Throwable)
            24 -> return Unit
            // Both states must be pairs whose second element is a number, and the numbers are
            // compared after truncating to Int. Going from (a, 3) to (b, 1) is decreasing, so
            // content both enters and leaves sliding toward Start; equal or rising values slide
            // toward End.
            25 -> {
                val scope = obj as AnimatedContentTransitionScope<*>
                val oldValue = (scope.initialState as Pair<*, *>).component2() as Number
                val newValue = (scope.targetState as Pair<*, *>).component2() as Number
                val isDecreasing = oldValue.toInt() > newValue.toInt()
                return if (isDecreasing) {
                    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                } else {
                    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
                }
            }
            // Renders the pair's second number truncated to an Int, so (x, 5.9) gives "5".
            26 -> {
                val event = obj as Pair<*, *>
                val value = (event.component2() as Number).toInt()
                return value.toString()
            }
            27 -> return (obj as NoticeViewState).copy(progressDialogVisible = true)
            28 -> return (obj as NoticeViewState).copy(progressDialogVisible = false)
            else -> return (obj as QuickOrderConfirmationViewState).copy(progressDialogVisible = false)
        }
    }
}
