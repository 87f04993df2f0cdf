/*
 * Immutable promo screen state: loaded data starting as PrilaNorEmpty, a side effect defaulting to
 * doNothing, a one-shot message starting with null, and a progress dialog flag that is false by
 * default.
 */
package app.subscription.promo

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.PrilaNorEmpty
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OblaVelPromoViewState(
    val state: DataHolder<*> = PrilaNorEmpty,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false
) : Response, SideEffectViewState, ViewStateMarker
