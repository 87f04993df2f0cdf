/*
 * Turns one argument into either a flow operator or a view-model reducer, choosing the conversion
 * by the kind fixed at construction. Each branch casts the argument to the type it expects and
 * pairs the result with the same view model.
 */
package app.address.confirm

import additionalservices.view.SideEffectStateReducer
import addressdelivery.selection.DeliveryAddressResult
import app.flow2.FlowOperator
import app.functional.Invokable
import app.mvi.BaseViewModel
import app.productdetail.ui.ProductMapper
import app.resourcestate.ResourceStateBase
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

// One class backs several callbacks of the view model; kind picks which one this instance is.
class ConfirmDeliveryAddressFunction(
    val viewModel: ConfirmDeliveryAddressViewModel,
    val kind: Int,
) : Invokable {
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 3, negatives included, falls to the last branch.
        return when (kind) {
            0 -> {
                // Only the Flow type itself is checked, since its element type is erased at
                // runtime.
                val scope = p1 as Flow<Any?>
                FlowOperator(scope, viewModel, 10)
            }

            1 -> {
                val result = p1 as DeliveryAddressResult
                val renderer = ComposableRenderer(result, 0)
                BaseViewModel.createReducer(viewModel, renderer)
            }

            2 -> {
                // A wrong argument type throws ClassCastException; the value itself is never used
                // here.
                p1 as ResourceStateBase
                val mapper = ProductMapper(26)
                BaseViewModel.createReducer(viewModel, mapper)
            }

            3 -> {
                val effect = p1 as SideEffect
                val reducer = SideEffectStateReducer(effect, 1)
                BaseViewModel.createReducer(viewModel, reducer)
            }

            else -> {
                p1 as ResourceStateBase
                val mapper = ProductMapper(27)
                BaseViewModel.createReducer(viewModel, mapper)
            }
        }
    }
}
