/*
 * Holds one question and its answer for display, mapped from an API response item.
 */
package cz.pridador.base.lib.order.model.data.order.question

import cz.pridador.base.api.order.api.model.response.OrderQuestionsResponse

data class QuestionWithAnswer(
    val question: String,
    val answer: String,
    val isExpanded: Boolean,
) {
    /**
     * Every mapped item starts collapsed, since isExpanded is always set to false here.
     */
    constructor(response: cz.pridador.base.api.order.api.model.response.QuestionWithAnswer) : this(
        question = response.question,
        answer = response.answer,
        isExpanded = false,
    )
}
