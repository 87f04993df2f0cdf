/*
 * Turns values delivered for the order product detail view model into state updates, choosing one
 * of ten bodies by the caseIndex fixed at construction. Most cases wrap the incoming
 * LocalizedText, KeyedItemList or SideEffect in a mutator and pass it, together with the view
 * model, to BaseViewModel.createReducer. One case passes a flow through UseCaseStates.onResult.
 * Two cases only type-check an AmountInCart and return the view model's cartResult.
 */
package app.viewmodel.effects2

import app.action.continuation.ActionContinuation
import app.cache.KeyedItemList
import app.mvi.BaseViewModel
import app.resource.LocalizedText
import kotlinx.coroutines.flow.Flow
import app.usecase.UseCaseStates
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.payment.subscription.ViewStateMapper
import app.flow24.BririNoFunction1
import app.flow21.SideEffectStateReducer

@Suppress("UNCHECKED_CAST")
class PurchasedGoodsHandler(val viewModel: OrderProductDetailViewModel, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Reads the property once per call, and every branch works against this same view model.
        val viewModel = viewModel
        return when (caseIndex) {
            // ============ CASE 0 ============
            0 -> {
                val message = p as LocalizedText
                val it = message
                // The text is captured together with a number. Cases 0, 2, 5, 6 and the default
                // build this same mutator type with 9, 8, 6, 10 and 7, so those cases differ only
                // in that number.
                val mutator = BririNoFunction1(it, 9)
                BaseViewModel.createReducer(viewModel, mutator)
            }
            // ============ CASE 1 ============
            1 -> {
                val accessories = p as KeyedItemList
                val it = accessories
                // Same reducer route as the text cases, but it carries the accessory list in a
                // ViewStateMapper.
                val mutator = ViewStateMapper(it, 5)
                BaseViewModel.createReducer(viewModel, mutator)
            }
            // ============ CASE 2 ============
            2 -> {
                val message = p as LocalizedText
                val it = message
                val mutator = BririNoFunction1(it, 8)
                BaseViewModel.createReducer(viewModel, mutator)
            }
            // ============ CASE 3 ============
            3 -> {
                val it = p as Flow<Any?>
                val transform = ActionContinuation(null, viewModel, 6)
                // Returns whatever onResult builds from the incoming flow and a continuation bound
                // to the view model.
                UseCaseStates.onResult(it, transform)
            }
            // ============ CASE 4 ============
            4 -> {
                val sideEffect = p as SideEffect
                val it = sideEffect
                // The side effect is wrapped for the reducer, so it reaches state through the same
                // createReducer path as the messages.
                val mutator = SideEffectStateReducer(it, 19)
                BaseViewModel.createReducer(viewModel, mutator)
            }
            // ============ CASE 5 ============
            5 -> {
                val message = p as LocalizedText
                val it = message
                val mutator = BririNoFunction1(it, 6)
                BaseViewModel.createReducer(viewModel, mutator)
            }
            // ============ CASE 6 ============
            6 -> {
                val message = p as LocalizedText
                val it = message
                val mutator = BririNoFunction1(it, 10)
                BaseViewModel.createReducer(viewModel, mutator)
            }
            // ============ CASE 7 ============
            7 -> {
                p as AmountInCart
                // The AmountInCart is only type-checked. The result is the view model's
                // cartResult, exactly as in case 8.
                viewModel.cartResult
            }
            // ============ CASE 8 ============
            8 -> {
                p as AmountInCart
                viewModel.cartResult
            }
            else -> {
                // Any index other than 0 to 8 falls here, including negatives.
                val message = p as LocalizedText
                val it = message
                val mutator = BririNoFunction1(it, 7)
                BaseViewModel.createReducer(viewModel, mutator)
            }
        }
    }
}
