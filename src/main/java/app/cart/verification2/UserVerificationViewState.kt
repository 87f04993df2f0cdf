/*
 * Immutable view state for user verification. The defaults give no side effects, an unfinished
 * animation, no BankID redirect, an empty message and LoadedState2 as the confirmation state.
 * Reducers make new instances by copying fields.
 */
package app.cart.verification2

import app.mvi.BaseState
import app.mvi.LoadedState2
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class UserVerificationViewState(
    val pendingSideEffect: SideEffect = SideEffect.doNothing(),
    val isAnimationFinished: Boolean = false,
    val bankIdRedirectSuccess: Boolean = false,
    override val message: OneShotEvent<String> = OneShotEvent(null),
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    val confirmationState: BaseState = LoadedState2()
) : Response, SideEffectViewState, ViewStateMarker
