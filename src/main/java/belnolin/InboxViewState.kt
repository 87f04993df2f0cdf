/*
 * Holds the inbox screen state as one immutable value: loaded data, a refresh flag, a one-shot
 * message, a navigation side effect and progress dialog visibility.
 */
package belnolin

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class InboxViewState(
    val state: DataHolder<*>,
    val isRefreshing: Boolean,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starts empty, with no message, no side effect and nothing refreshing or showing.
     */
    constructor() : this(PrilaNorEmpty, false, OneShotEvent(null), SideEffect.doNothing(), false)
}
