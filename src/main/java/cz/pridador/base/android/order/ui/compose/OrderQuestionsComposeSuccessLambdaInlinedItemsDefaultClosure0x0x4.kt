package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer

/**
 * Item content of the questions list: renders one question whose click passes the same
 * instance to [onQuestionClick].
 */
class OrderQuestionsComposeSuccessLambdaInlinedItemsDefaultClosure0x0x4(
    private val items: List<QuestionWithAnswer>,
    private val onQuestionClick: Function1<QuestionWithAnswer, Unit>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val answer = items[index]
        Question(
            answer,
            remember(onQuestionClick, answer) { QuestionClickAction(onQuestionClick, answer) },
        )
    }
}
