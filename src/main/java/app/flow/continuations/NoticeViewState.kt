/*
 * Immutable state of notices, a paused flag, progress-dialog visibility and a side effect;
 * modifiers replace fields through copy.
 */
package app.flow.continuations

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.Response

data class NoticeViewState(
    val notices: List<Any?>,
    val paused: Boolean,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState
