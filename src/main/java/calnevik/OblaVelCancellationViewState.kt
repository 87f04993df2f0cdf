/*
 * Immutable state for the cancellation screen, holding the reasons, a pending navigation side
 * effect and whether a progress dialog shows.
 */
package calnevik

import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.Response

data class OblaVelCancellationViewState(
    val reasons: DataHolder<OblaVelCancellationReasons>,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
) : Response, SideEffectViewState {

    /**
     * Starting state with nothing loaded; reducers such as CloseBririNo derive new states from it
     * by copy.
     */
    constructor() : this(
        reasons = PrilaNorEmpty,
        sideEffect = SideEffect.doNothing(),
        progressDialogVisible = false
    )
}
