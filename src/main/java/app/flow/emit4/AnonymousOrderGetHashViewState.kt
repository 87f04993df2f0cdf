/*
 * Immutable screen state for getting an anonymous order hash; only title and data must be given,
 * while message, side effect and progress dialog default to empty, do-nothing and hidden.
 */
package app.flow.emit4

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class AnonymousOrderGetHashViewState(
    val title: String,
    val data: AnonymousOrderHashData,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.Companion.doNothing(),
    val progressDialogVisible: Boolean = false,
) : Response, SideEffectViewState, ViewStateMarker {
}
