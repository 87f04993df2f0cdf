/*
 * Chooses one of three behaviours by kind. Kinds 0 and 1 put the incoming UserMessage into the
 * view state as a new one-shot event. Any other kind wraps a flow in a UseCaseResultFlow bound to
 * the view model.
 */
package student.expired

import app.mvi.OneShotEvent
import kotlinx.coroutines.flow.Flow
import messages.UserMessage
import resultflow.UseCaseResultFlow

internal class ExpiredStudentEffectMapper(
    private val viewModel: ExpiredStudentViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 also accepts null, which stores an empty message event.
                val message = input as UserMessage?
                return viewModel.updateState { it.copy(message = OneShotEvent(message)) }
            }
            1 -> {
                val msg = input as UserMessage
                return viewModel.updateState { it.copy(message = OneShotEvent(msg)) }
            }
            else -> return UseCaseResultFlow(input as Flow<*>, viewModel, 7)
        }
    }
}
