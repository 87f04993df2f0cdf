/*
 * A no-argument click callback that forwards its stored QuestionWithAnswer to onQuestionClick each
 * time it is invoked.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer

internal class QuestionClickAction(
    private val onQuestionClick: Function1<QuestionWithAnswer, Unit>,
    private val answer: QuestionWithAnswer,
) : Function0<Unit> {
    override operator fun invoke() {
        onQuestionClick(answer)
    }
}
