/*
 * Maps a value to a reducer over the orders-per-product view model. It casts the value to the type
 * its kind expects, wraps it in an updater, and hands that to createReducer.
 */
package app.flow21

import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import changepassword.state.BririNo
import box2box.recipient.reducer.RecipientViewStateReducer
import app.flow18.BririNoFunction
import app.mvi.UiMarker
import app.mvi.createReducer
import app.productdetail.flow.SideEffectUpdater
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase

/**
 * Turns an incoming value into a state update of [viewModel]; [kind] selects which update is built.
 */
internal class OrdersPerProductEffectMapper(
    val viewModel: OrdersPerProductViewModel,
    val kind: Int,
) : (Any) -> Any {
    /**
     * Each branch casts value to a single type, so a value of any other type throws
     * ClassCastException. Any kind other than 0 to 4, negative ones included, falls to the last
     * branch and expects a UiMarker.
     */
    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> {
                viewModel.createReducer(SideEffectUpdater(value as SideEffect, 29))
            }

            1 -> {
                viewModel.createReducer(BririNo(value as LocalizedText, 9))
            }

            2 -> {
                // Kind 2 uses SideEffectStateReducer with kind 0, which, as that class shows,
                // stores the effect in OrdersPerProductViewState and hides the progress dialog in
                // the same copy.
                viewModel.createReducer(SideEffectStateReducer(value as SideEffect, 0))
            }

            3 -> {
                viewModel.createReducer(BririNo(value as LocalizedText, 10))
            }

            4 -> {
                viewModel.createReducer(BririNoFunction(value as ResourceStateBase, 13))
            }

            else -> {
                viewModel.createReducer(RecipientViewStateReducer(value as UiMarker, 20))
            }
        }
}
