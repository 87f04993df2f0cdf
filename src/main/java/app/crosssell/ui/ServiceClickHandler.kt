/*
 * Turns a click on a service within a group into an OnServiceClick intent and dispatches it to the
 * view model.
 */
package app.crosssell.ui

import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderService
import cz.pridador.base.lib.crosssell.model.additionalservices.data.OrderServiceGroup
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel

class ServiceClickHandler(
    val viewModel: AdditionalServicesViewModel,
    val kind: Int,
) : Function2<OrderServiceGroup, OrderService, Unit> {

    /**
     * Both branches build the same intent from group and service, so kind does not change what is
     * dispatched. Each call creates a new intent object.
     */
    override fun invoke(group: OrderServiceGroup, service: OrderService) {
        when (kind) {
            0 -> {
                val click = AdditionalServicesIntent.OnServiceClick(group, service)
                viewModel.dispatch(click)
            }
            else -> {
                val click = AdditionalServicesIntent.OnServiceClick(group, service)
                viewModel.dispatch(click)
            }
        }
    }
}
