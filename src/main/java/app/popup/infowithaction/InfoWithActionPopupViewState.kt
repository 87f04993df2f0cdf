/*
 * Holds the popup's dialog params with a dismiss flag, a pending side effect and a one-shot
 * message; the secondary constructor builds the initial state.
 */
package app.popup.infowithaction

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state.
 */
data class InfoWithActionPopupViewState(
    val params: InfoWithActionDialogParams,
    val dismiss: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starts not dismissed, with a do-nothing side effect and a one-shot event carrying null.
     */
    constructor(params: InfoWithActionDialogParams) : this(
        params = params,
        dismiss = false,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null)
    )
}
