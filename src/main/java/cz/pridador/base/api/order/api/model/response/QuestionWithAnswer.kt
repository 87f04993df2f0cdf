/*
 * Serializable question-and-answer pair, where JSON decoding accepts the question under either the
 * "questionTitle" or the "question" key.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
public class QuestionWithAnswer(
    @JsonNames("questionTitle", "question") val question: String,
    @JsonNames("answer") val answer: String
)
