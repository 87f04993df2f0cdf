/*
 * Immutable view state for the start order screen that combines a one-shot message, a pending side
 * effect, the progress dialog flag and the data holder for the screen's items.
 */
package startorder

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class StartOrderViewState(
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<*>,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Default state: no message, a do-nothing side effect, the dialog hidden and an empty data
     * holder.
     */
    constructor(): this(
        message = OneShotEvent(null),
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false,
        state = EmptyDataHolder<Nothing>()
    )

    /**
     * Prints under the Box2BoxStartOrderViewState name, not this class's own name.
     */
    override fun toString(): String =
        "Box2BoxStartOrderViewState(message=$message, sideEffect=$sideEffect, " +
            "progressDialogVisible=$progressDialogVisible, state=$state)"
}
