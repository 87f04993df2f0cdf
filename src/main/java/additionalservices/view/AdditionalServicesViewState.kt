/*
 * Holds the immutable view state of the additional services screen: its content state, a one-shot
 * message, a pending side effect and whether a progress dialog shows. The no-argument constructor
 * gives the starting state. As a data class, each later state can come from copy.
 */
package additionalservices.view

import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

data class AdditionalServicesViewState(
    val state: AdditionalServicesContentState,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean
) : Response, ViewStateMarker, SideEffectViewState {

    /**
     * Starting state: content Loading, a message event wrapping null, a side effect that does
     * nothing, and the dialog hidden.
     */
    constructor() : this(
        AdditionalServicesContentState.Loading,
        OneShotEvent(null),
        SideEffect.doNothing(),
        false,
    )
}
