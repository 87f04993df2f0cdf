/*
 * Decodes the order help and questions data: help texts, the basic questions with their answers,
 * optional meta, and optional actions for creating a question or showing more info.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class OrderQuestionsResponse(
    @JsonNames("mainHelpText", "helpText")
    val helpText: String,
    @JsonNames("mainQuestionsTitle", "title", "questionsTitle")
    val questionsTitle: String,
    @JsonNames("questionNotFound", "questionsNotFoundTitle")
    val questionsNotFoundTitle: String?,
    @JsonNames("questionButtonText")
    val questionButtonText: String?,
    @JsonNames("basicQuestions")
    val basicQuestions: List<QuestionWithAnswer>,
    val meta: Meta?,
    val onCreateQuestionClick: AppAction?,
    val onMoreInfoClick: AppAction?
)
