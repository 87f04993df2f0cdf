package app.delivery.ui

import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel

/**
 * Click handler of the error item's reload view: dispatches OnReloadClicked to the delivery
 * variants view model, as PrilaNorReloadAction does for delivery hours.
 */
class VariantSelectedItemAction(private val viewModel: DeliveryVariantsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(DeliveryVariantsIntent.OnReloadClicked)
    }
}
