/*
 * Sealed Request hierarchy of the order question events; because it is sealed, a when over it
 * needs no else branch.
 */
package cz.pridador.base.lib.order.viewmodel.question

import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class OrderQuestionIntent : Request {
    object OnReload : OrderQuestionIntent()
    object OnBackClicked : OrderQuestionIntent()
    data class OnQuestionClicked(val question: QuestionWithAnswer) : OrderQuestionIntent()
    data class OnMoreInfoClicked(val appAction: AppAction) : OrderQuestionIntent()
    /**
     * The action may be null, so a handler must allow a send with nothing to resolve.
     */
    data class OnSendButtonClicked(val appAction: AppAction?) : OrderQuestionIntent()
    data class OnViewInitialized(val form: Form) : OrderQuestionIntent()
}
