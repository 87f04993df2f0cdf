/*
 * Immutable state of the report-review screen that reducers replace by copy. It holds the screen
 * params, the content holder and the confirmation state, plus the side effect and message its
 * interfaces require.
 */
package app.review.report

import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class ReportReviewViewState(

    val params: ReportReviewParams?,

    val contentState: DataHolder<*>,

    val confirmationState: BaseState,

    override val sideEffect: SideEffect,

    override val message: OneShotEvent<*>

) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * State before any params arrive: params null, content empty, confirmation idle, a side effect
     * that does nothing and a message event holding null.
     */
    constructor() : this(

        null,

        PrilaNorEmpty,

        IdleState.instance,

        SideEffect.doNothing(),

        OneShotEvent(null)

    )

}
