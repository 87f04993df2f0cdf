/*
 * Immutable router proxy screen state that serves both as an MVI Response and as the holder of a
 * pending side effect.
 */
package app.flow9

import app.mvi.Response
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class RouterProxyViewState(
    val onboardingFinished: Boolean,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState
