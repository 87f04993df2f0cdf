package app.search

import app.mvi.SuccessResult
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import sellelia.SelectDeliveryAddressViewState

/**
 * Puts the loaded delivery-address items into the select-delivery-address state as a success
 * result. SelectDeliveryAddressHandler builds it with kind 2 once the items are loaded.
 */
internal class ItemsStateUpdater(
    private val kind: Int,
    private val items: SelectDeliveryAddressItems,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        (state as SelectDeliveryAddressViewState).copy(state = SuccessResult(items))
}
