/*
 * Immutable view state that pairs a pending side effect, a progress dialog flag and a one-shot
 * message; the no-argument constructor gives the idle state.
 */
package quarifen.state

import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

internal data class QuariFenProductsViewState(
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<LocalizedText>
) : Response, ViewStateMarker, SideEffectViewState {

    /**
     * Defaults are a doNothing side effect, a hidden dialog and a one-shot event holding null.
     */
    constructor() : this(
        SideEffect.doNothing(),
        false,
        OneShotEvent(null)
    )
}
