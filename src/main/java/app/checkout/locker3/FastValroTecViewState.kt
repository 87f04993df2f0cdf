package app.checkout.locker3

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.FastCheckoutDeliveryInfo
import app.mvi.InitialDeliveryInfo
import app.mvi.OneShotEvent
import app.ui.message.ViewStateMarker

/**
 * Defaults describe the first screen: initial delivery info, no pending message, no progress
 * dialog and a side effect that does nothing.
 */
data class FastValroTecViewState(
    val contentState: FastCheckoutDeliveryInfo = InitialDeliveryInfo,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : DataHolder<*>, SideEffectViewState, ViewStateMarker
