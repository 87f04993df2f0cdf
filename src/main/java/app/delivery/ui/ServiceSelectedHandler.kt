/*
 * Forwards a variant and its Boolean flag to the view model as a
 * DeliveryVariantsIntent.OnServiceSelected intent, holding no state besides the view model.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel

class ServiceSelectedHandler(
    val viewModel: DeliveryVariantsViewModel,
) : Function2<DeliveryVariant, Boolean, Unit> {
    override fun invoke(variant: DeliveryVariant, booleanValue: Boolean) {
        // Each call creates a fresh intent object.
        val selected = DeliveryVariantsIntent.OnServiceSelected(variant, booleanValue)
        viewModel.onIntent(selected)
    }
}
