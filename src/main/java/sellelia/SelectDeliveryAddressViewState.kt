/*
 * The delivery-address screen's view state: a pending side effect and a holder for loaded data.
 */
package sellelia

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

internal data class SelectDeliveryAddressViewState(
    override val sideEffect: SideEffect,
    val state: DataHolder<*>
) : Response, SideEffectViewState {
    /**
     * Default state: a do-nothing side effect and an empty data holder.
     */
    constructor() : this(SideEffect.doNothing(), EmptyDataHolder<Nothing>())
}
