package app.emit2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Both properties have defaults, so a no-argument instance starts with PrilaNorEmpty and a
 * do-nothing side effect.
 */
data class LockerReservationViewState(
    val lockerState: DataHolder<PrilaNorEmpty> = PrilaNorEmpty,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response,
    SideEffectViewState
