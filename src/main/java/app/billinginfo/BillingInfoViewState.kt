/*
 * Holds billing info as a data holder next to a side effect, serving both as a Response and as
 * side-effect view state.
 */
package app.billinginfo

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class BillingInfoViewState(
    val billingInfo: DataHolder<BillingInfo>,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState {
    /**
     * Initial state: the data starts as PrilaNorEmpty and the side effect is doNothing.
     */
    constructor() : this(
        billingInfo = PrilaNorEmpty,
        sideEffect = SideEffect.doNothing(),
    )
}
