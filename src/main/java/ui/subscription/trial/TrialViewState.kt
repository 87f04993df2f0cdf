/*
 * Immutable state of the trial screen, whose defaults describe an untouched screen: PrilaNorEmpty
 * content, no button loading, no progress dialog, an empty one-shot message and a do-nothing side
 * effect.
 */
package ui.subscription.trial

import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class TrialViewState(
        val contentState: DataHolder<*> = PrilaNorEmpty,
        val primaryButtonLoading: Boolean = false,
        override val message: OneShotEvent<*> = OneShotEvent(null),
        val progressDialogVisible: Boolean = false,
        override val sideEffect: SideEffect = SideEffect.doNothing()
): Response, SideEffectViewState, ViewStateMarker
