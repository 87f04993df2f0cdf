package app.galsalix

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * Data model representing the state of the delivery availability screen.
 * This state class holds all the information needed to render the UI for the delivery availability functionality.
 */
data class GalsaLixViewState(
    /** One-shot event containing any message to be displayed to the user */
    override val message: OneShotEvent<Any?>,
    /** Side effect containing any additional action or effect to be performed */
    override val sideEffect: SideEffect,
    /** Flag indicating whether the progress dialog should be displayed */
    val progressDialogVisible: Boolean,
    /** Holder for delivery availability items data */
    val state: DataHolder<GalsaLixItems>,
    /** One-shot event for scrolling to a specific position */
    val scrollTo: OneShotEvent<Any?>,
) : Response, ViewStateMarker, SideEffectViewState {

    /**
     * Secondary constructor that provides default values for the view state.
     */
    constructor() : this(
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false,
        // empty
        state = PrilaNorEmpty,
        scrollTo = OneShotEvent(null),
    )

}
