/*
 * Holds the price explanation screen's state: content, progress dialog visibility, a one-shot
 * message and a pending side effect.
 */
package app.chat.flow

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ExplanationPriceViewState(
    public val content: DataHolder<*>,
    public val progressDialogVisible: Boolean,
    public override val message: OneShotEvent<*>,
    public override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: empty content, dialog hidden, an event with no message, and a side effect
     * that does nothing.
     */
    public constructor() : this(PrilaNorEmpty, false, OneShotEvent(null), SideEffect.doNothing())
}
