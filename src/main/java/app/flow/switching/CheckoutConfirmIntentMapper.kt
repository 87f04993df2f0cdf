/*
 * Routes checkout confirm screen callbacks into the view model. Each instance is fixed to one
 * variant, and invoke casts its argument to the type that variant expects. It then either passes a
 * state modifier to updateState, builds a use case state mapper, or forwards a navigation intent.
 * Passing an argument of the wrong type for the variant throws a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.switching

import app.mvi.updateState
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import navigation.reference.NavigationReference
import result.ResultState
import resultmodifier.ResultBririNo
import bririno.StaticBririNo
import bririno.ValueBririNo
import usecase.UseCaseToStateScope
import usecasestate.UseCaseStateMapper

// Several single-argument callbacks of the checkout confirm screen in one class; variant selects the one that runs.
class CheckoutConfirmIntentMapper(
    private val viewModel: OrderCheckoutConfirmViewModel,
    private val variant: Int
) : (Any?) -> Any? {
    /**
     * Variants 0 to 4 are matched explicitly, and any other number, negatives included, falls
     * through to the navigation branch.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> updateState(viewModel, ValueBririNo(8, value as CheckoutConfirmContent))
        1 -> updateState(viewModel, ResultBririNo(value as ResultState, 1))
        // This variant ignores its argument and always applies the same fixed modifier.
        2 -> updateState(viewModel, StaticBririNo(22))
        3 -> updateState(viewModel, ResultBririNo(value as ResultState, 2))
        4 -> UseCaseStateMapper(value as UseCaseToStateScope, viewModel, 5)
        else -> {
            viewModel.onIntent(OrderCheckoutConfirmIntent.OnNavigationClicked(value as NavigationReference))
            // The Unit return gives the navigation branch a value like the other branches.
            Unit
        }
    }
}
