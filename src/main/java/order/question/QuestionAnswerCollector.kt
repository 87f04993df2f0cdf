/*
 * Flow collector that turns each emitted value into a view-model state update and sends that
 * update's result downstream. With opcode 0 each value must be a QuestionWithAnswer, which goes to
 * DiscussionStateReducer. Any other opcode ignores the value and emits a go-back update.
 */
package order.question

import app.discussion.postlist.DiscussionStateReducer
import app.mvi.bririNo
import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import kotlinx.coroutines.flow.FlowCollector

class QuestionAnswerCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: OrderQuestionViewModel,
    val opcode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (opcode != 0) {
            downstream.emit(viewModel.bririNo(GoBackBririNo))
        } else {
            val result = value as QuestionWithAnswer
            downstream.emit(viewModel.bririNo(DiscussionStateReducer(7, result)))
        }
    }
}
