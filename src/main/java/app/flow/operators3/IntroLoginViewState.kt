/*
 * Holds the intro login screen state: a user-country data holder, a progress-dialog flag that
 * defaults to false, and the side effect and one-shot message its interfaces require.
 */
package app.flow.operators3

import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class IntroLoginViewState(
    val userCountry: DataHolder<*>,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>
) : SideEffectViewState, Response, ViewStateMarker
