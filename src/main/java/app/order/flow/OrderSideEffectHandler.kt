/*
 * Turns one untyped callback into a call on the orders view model. Each variant casts its argument
 * to a fixed type and pairs it with a fixed number, then passes the result to createReducer, or it
 * returns callbackResult.
 */
package app.order.flow

import app.flow5.ErrorBririNo
import app.flow18.BririNoFunction
import app.mvi.update
import app.navigation.effects.OrderListEffect
import app.productdetail.flow.ProductBririNo
import app.productdetail.flow.SideEffectUpdater
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.state.modifier.BririNo
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

// Shared callback for the orders screen; the variant selects the handler and the input type it expects.
class OrderSideEffectHandler(private val viewModel: OrdersViewModel, private val variant: Int) : (Any?) -> Any? {

    /**
     * The cast runs before the view model is reached, so a null or wrongly typed argument throws.
     * Any variant outside 0 to 8 falls to the else branch: for example, -1 wraps a SideEffect with
     * 16.
     */
    override fun invoke(ev: Any?): Any? = when (variant) {
        0 -> viewModel.createReducer(ProductBririNo(ev as LocalizedText, 18))
        1 -> viewModel.createReducer(SideEffectUpdater(ev as SideEffect, 15))
        2 -> viewModel.createReducer(ProductBririNo(ev as LocalizedText, 19))
        3 -> viewModel.createReducer(ErrorBririNo(ev as ResourceStateBase, 6))
        4 -> viewModel.createReducer(ErrorBririNo(ev as ResourceStateBase, 5))
        5 -> viewModel.createReducer(BririNoFunction(20, ev as OrderListEffect))
        // Variants 6 and 8 ignore the argument, so any value, including null, is accepted.
        6 -> viewModel.callbackResult
        7 -> viewModel.createReducer(BririNo(19, ev as Throwable))
        8 -> viewModel.callbackResult
        else -> viewModel.createReducer(SideEffectUpdater(ev as SideEffect, 16))
    }
}
