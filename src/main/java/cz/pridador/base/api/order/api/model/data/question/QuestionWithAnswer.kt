/*
 * Maps a question and its answer from the response into a data value with an added isExpanded
 * flag.
 */
package cz.pridador.base.api.order.api.model.data.question

import cz.pridador.base.api.order.api.model.response.QuestionWithAnswer as QuestionWithAnswerResponse

data class QuestionWithAnswer(
        val question: String,
        val answer: String,
        val isExpanded: Boolean) {

    /**
     * Every mapped item starts collapsed.
     */
    constructor(response: QuestionWithAnswerResponse) : this(
            question = response.question,
            answer = response.answer,
            isExpanded = false
    )
}
