/*
 * Immutable view state for the avatar-change screen, combining loaded data, dialog visibility, a
 * pending side effect and a one-shot message.
 */
package app.account.avatar

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ChangeAvatarViewState constructor(
    val state: DataHolder<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
) : Response, ViewStateMarker, SideEffectViewState {

    /**
     * Initial state: PrilaNorEmpty data, no dialog, a do-nothing side effect and a message event
     * holding null.
     */
    constructor() : this(PrilaNorEmpty, false, SideEffect.doNothing(), OneShotEvent(null))
}
