/*
 * Holds the screen state for waiting on activation: a data holder, a pending navigation side
 * effect, whether a progress dialog shows, and a one-shot message. Modifier objects such as
 * GoBackModifier turn one state into the next with `copy`, so each change yields a new instance.
 */
package app.flow29

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ActivationWaitingViewState(

    val state: DataHolder<*>,

    override val sideEffect: SideEffect,

    val progressDialogVisible: Boolean,

    override val message: OneShotEvent<*>,

    ) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Gives the initial state: PrilaNorEmpty data, a do-nothing side effect, the dialog hidden,
     * and an event that carries null.
     */
    constructor() : this(
        state = PrilaNorEmpty,
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false,
        message = OneShotEvent(null)
    )

    /**
     * Replaces the generated toString with its own prefix, listing the same four fields in
     * declaration order.
     */
    override fun toString(): String =
        "OblaVelActivationWaitingViewState(state=$state, sideEffect=$sideEffect, " +
            "progressDialogVisible=$progressDialogVisible, message=$message)"

}
