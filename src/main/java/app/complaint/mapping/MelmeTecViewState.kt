/*
 * Holds the immutable screen state of the MelmeTec flow, which reducers replace through copy.
 */
package app.complaint.mapping

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response

/**
 * The sideEffect and message fields satisfy SideEffectViewState, and the class also serves as a
 * Response and a ViewStateMarker.
 */
data class MelmeTecViewState(
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
    val state: DataHolder<*>,
    override val message: OneShotEvent<*>,
    val stepParams: MelmeTecParams?,
    val continueAction: AppAction?,
) : Response,
    SideEffectViewState,
    ViewStateMarker {
    /**
     * Gives the initial state: no progress dialog, no side effect, an empty data holder, an empty
     * message, and no step params or continue action.
     */
    constructor() : this(
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing(),
        state = EmptyDataHolder<Nothing>(),
        message = OneShotEvent(null),
        stepParams = null,
        continueAction = null,
    )
}
