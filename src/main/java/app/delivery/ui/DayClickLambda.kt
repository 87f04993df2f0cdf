/*
 * Forwards a clicked day to the PrilaNorViewModel as an OnDayClicked intent and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorIntent
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel

class DayClickLambda(
    val viewModel: PrilaNorViewModel,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A null argument, or one of another type, throws here before anything is dispatched to
        // the view model.
        val it: DeliveryTimeFrame = value as DeliveryTimeFrame
        viewModel.dispatch(PrilaNorIntent.OnDayClicked(it))
        return Unit
    }
}
