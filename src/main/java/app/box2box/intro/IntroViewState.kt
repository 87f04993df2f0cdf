/*
 * Holds the intro screen's state: loaded data, whether the update prompt shows, a pending side
 * effect, a one-shot message and the progress dialog flag. The no-argument constructor gives the
 * starting state, with empty data, no side effect, an empty message and both flags off.
 */
package app.box2box.intro

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

data class IntroViewState(
    val state: DataHolder<*>,
    val showUpdate: Boolean,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {

    constructor() : this(
        state = EmptyDataHolder<Nothing>(),
        showUpdate = false,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null),
        progressDialogVisible = false
    )

    /**
     * The output is labelled Box2BoxIntroViewState and lists all five fields in declaration order.
     */
    override fun toString(): String {
        return "Box2BoxIntroViewState(state=" + state + ", showUpdate=" + showUpdate +
            ", sideEffect=" + sideEffect + ", message=" + message +
            ", progressDialogVisible=" + progressDialogVisible + ")"
    }
}
