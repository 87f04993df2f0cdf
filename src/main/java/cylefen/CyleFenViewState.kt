/*
 * View state holding only a side effect, which defaults to SideEffect.doNothing() when none is
 * given.
 */
package cylefen

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class CyleFenViewState(
    override val sideEffect: SideEffect = SideEffect.doNothing())
    : Response, SideEffectViewState
