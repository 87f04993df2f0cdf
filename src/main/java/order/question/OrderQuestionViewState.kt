/*
 * Immutable order-question screen state. It holds the questions' data holder, a pending navigation
 * side effect, a one-shot message and the progress-dialog flag. Reducers such as GoBackBririNo
 * change it through copy.
 */
package order.question

import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.DataHolder
import app.mvi.Response
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class OrderQuestionViewState(
    val questionsState: DataHolder<*>,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * The initial state: PrilaNorEmpty questions, a do-nothing side effect, a message event
     * holding null, and the dialog hidden.
     */
    constructor() : this(
        questionsState = PrilaNorEmpty,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(null),
        progressDialogVisible = false
    )
}
