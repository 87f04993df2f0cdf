/*
 * Immutable state for the delivery and payment step, with loading and refresh flags, a pending
 * side effect, a one-shot message and a progress-dialog flag. Modifiers such as
 * SpecialPriceInfoModifier return changed copies of it.
 */
package app.checkout.intents

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response

data class DeliveryPaymentViewState(
    val state: DataHolder<*>,
    val isUtilitiesLoading: Boolean,
    val isUtilitiesRefreshing: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
) : Response,
    SideEffectViewState, ViewStateMarker {
    /**
     * The starting state has empty content, all three flags off, a do-nothing side effect and a
     * message event wrapping null.
     */
    constructor() : this(
        PrilaNorEmpty,
        false,
        false,
        SideEffect.doNothing(),
        OneShotEvent(null),
        false,
    )
}
