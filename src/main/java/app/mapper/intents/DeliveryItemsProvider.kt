package app.mapper.intents

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryAddress
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeItems
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of the delivery time screen (DeliveryTimeViewModel): the loaded delivery time
 * [items], the delivery address the times were loaded for ([deliveryAddress], null when none
 * accompanies them) and a pending side effect.
 *
 * [items] is a field because the compiled Java readers (DeliveryTimeSelectionStateBuilder,
 * PropertyGetter) read it directly.
 */
data class DeliveryItemsProvider(
    @JvmField val items: DataHolder<DeliveryTimeItems>,
    val deliveryAddress: DeliveryAddress?,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState {

    /**
     * Initial state: nothing loaded, no address and a side effect that does nothing.
     */
    constructor() : this(EmptyDataHolder<Nothing>(), null, SideEffect.doNothing())
}
