/*
 * Builds an immutable model of an order's questions from the API response, copying its texts and
 * converting the nested questions, meta and click actions into app-side types.
 */
package cz.pridador.base.lib.order.model.data.order.question

import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer
import cz.pridador.base.api.order.api.model.response.OrderQuestionsResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.Meta
import appaction.toAppAction

data class OrderQuestions(
    val helpText: String,
    val questionsTitle: String,
    val questionsNotFoundTitle: String?,
    val questionButtonText: String?,
    val questions: List<QuestionWithAnswer>,
    val meta: Meta?,
    val createQuestionAction: AppAction?,
    val onMoreInfoClick: AppAction?
) {
    /**
     * Maps the response field by field, in constructor order: basicQuestions becomes one
     * QuestionWithAnswer per entry, keeping count and order, while a null meta or click action
     * stays null instead of being converted.
     */
    constructor(response: OrderQuestionsResponse) : this(
        response.helpText,
        response.questionsTitle,
        response.questionsNotFoundTitle,
        response.questionButtonText,
        response.basicQuestions.map { QuestionWithAnswer(it) },
        response.meta?.let { Meta(it) },
        response.onCreateQuestionClick?.toAppAction(),
        response.onMoreInfoClick?.toAppAction()
    )
}
