/*
 * Holds the immutable state of the complaint detail screen: a pending side effect, a
 * progress-dialog flag, the detail data holder, a one-shot message and a refresh flag. New states
 * are made with copy, as the reducers in ReducerFunction do.
 */
package app.complaint.detail

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

internal data class ComplaintDetailViewState(
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<ComplaintDetailType>,
    override val message: OneShotEvent<*>,
    val refreshVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * The no-argument constructor gives the starting state: doNothing as the side effect, no
     * dialog, no refresh, PrilaNorEmpty as the data and a OneShotEvent holding null.
     */
    constructor() : this(
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false,
        state = PrilaNorEmpty,
        message = OneShotEvent(null),
        refreshVisible = false,
    )
}
