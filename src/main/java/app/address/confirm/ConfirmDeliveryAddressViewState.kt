/*
 * Holds the confirm-address screen's data holder together with its pending side effect. The no-arg
 * constructor starts with an empty holder and a do-nothing side effect.
 */
package app.address.confirm

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ConfirmDeliveryAddressViewState(
    val state: DataHolder<*>,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState {

    constructor() : this(
        EmptyDataHolder<Nothing>(),
        SideEffect.doNothing()
    )
}
