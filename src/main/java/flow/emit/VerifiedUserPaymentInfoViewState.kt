/*
 * Immutable view state for the verified user payment screen, which reducers replace with copies.
 * It also serves as a Response, and through it the screen exposes a pending one-shot message and a
 * side effect.
 */
package flow.emit

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * ViewState of [VerifiedUserPaymentViewModel].
 */
public data class VerifiedUserPaymentInfoViewState(
    val contentState: DataHolder<*>,
    val descriptionExpanded: Boolean,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response,
    SideEffectViewState,
    ViewStateMarker {

    /**
     * The starting state has PrilaNorEmpty content, a collapsed description, no progress dialog,
     * an empty one-shot message and a do-nothing side effect, so nothing is pending until a
     * reducer changes it.
     */
    public constructor() : this(
        contentState = PrilaNorEmpty,
        descriptionExpanded = false,
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing()
    )
}
