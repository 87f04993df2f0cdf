@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorIntent
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel

/**
 * Forwards an hour click to the view model as an OnHourClicked intent; any argument that is not a
 * PrilaNorSlot throws.
 */
class HourClickLambda(
    val viewModel: PrilaNorViewModel,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val it: PrilaNorSlot = value as PrilaNorSlot
        viewModel.dispatch(PrilaNorIntent.OnHourClicked(it))
        return Unit
    }
}
