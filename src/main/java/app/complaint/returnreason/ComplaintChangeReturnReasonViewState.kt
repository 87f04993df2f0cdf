/*
 * Holds the screen state for changing a complaint's return reason: progress dialog, one-shot
 * message, description text, loaded data, chosen reason and whether sending is allowed. Reducers
 * update it through copy, and it serves as a Response, SideEffectViewState and ViewStateMarker.
 */
package app.complaint.returnreason

import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response

internal data class ComplaintChangeReturnReasonViewState(
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
    val reasonDescription: String,
    val state: DataHolder<*>,
    val selectedReturnReason: ReturnReason?,
    val sendEnabled: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state before any load; sendEnabled begins false, and nothing in this class derives
     * it from selectedReturnReason.
     */
    constructor() : this(
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false,
        message = OneShotEvent(null),
        reasonDescription = "",
        state = PrilaNorEmpty,
        selectedReturnReason = null,
        sendEnabled = false
    )
}
