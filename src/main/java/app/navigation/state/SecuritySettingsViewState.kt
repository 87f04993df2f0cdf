/*
 * View state holding menu item data, a pending side effect, progress-dialog visibility and a
 * one-shot message; updates are made through copy.
 */
package app.navigation.state

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class SecuritySettingsViewState(
    val menuItems: DataHolder<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Initial state: empty menu data, the doNothing side effect, the dialog hidden and a message
     * event wrapping null.
     */
    constructor() : this(EmptyDataHolder<Nothing>(), SideEffect.doNothing(), false, OneShotEvent(null))
}
