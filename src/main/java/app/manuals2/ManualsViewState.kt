/*
 * Immutable state of the manuals screen, changed only through copy(), as FinishBririNo does. The
 * defaults give PrilaNorEmpty content, a do-nothing side effect, an empty one-shot message and a
 * hidden progress dialog.
 */
package app.manuals2

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ManualsViewState(
    val content: DataHolder<*> = PrilaNorEmpty,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
) : Response, SideEffectViewState, ViewStateMarker
