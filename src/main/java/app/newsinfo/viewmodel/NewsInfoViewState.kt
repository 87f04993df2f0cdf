/*
 * Immutable view state holding the content, progress dialog visibility, a side effect and a
 * one-shot message. The defaults are PrilaNorEmpty, a hidden dialog, SideEffect.doNothing() and
 * OneShotEvent(null).
 */
package app.newsinfo.viewmodel

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class NewsInfoViewState(
    val content: DataHolder<*> = PrilaNorEmpty,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
) : SideEffectViewState, Response, ViewStateMarker
