/*
 * Holds everything the app rating screen shows, with defaults that describe an untouched screen.
 */
package app.wizard.effects

import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.mvi.BaseState
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * The defaults are rating 0, empty improvement text, no message, appImprovementVisible false, no
 * navigation command, a do-nothing side effect, an empty one-shot message and an idle confirmation
 * state.
 */
data class AppRatingViewState(
    val rating: Int = 0,
    val appImprovementText: String = "",
    val ratingStateMsg: LocalizedText? = null,
    val appImprovementVisible: Boolean = false,
    val ratingSentNavCommand: SideEffect? = null,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val confirmationState: BaseState = IdleState.instance,
) : Response, SideEffectViewState, ViewStateMarker
