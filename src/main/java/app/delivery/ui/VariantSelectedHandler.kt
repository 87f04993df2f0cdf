/*
 * Forwards a chosen variant and its Boolean flag to the view model as a
 * DeliveryVariantsIntent.OnVariantSelected intent. It differs from the service handler only in
 * that intent type.
 */
package app.delivery.ui

import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel

class VariantSelectedHandler(
    val viewModel: DeliveryVariantsViewModel,
) : Function2<DeliveryVariant, Boolean, Unit> {
    override fun invoke(variant: DeliveryVariant, booleanValue: Boolean) {
        val selected = DeliveryVariantsIntent.OnVariantSelected(variant, booleanValue)
        viewModel.onIntent(selected)
    }
}
