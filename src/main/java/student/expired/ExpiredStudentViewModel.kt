/*
 * View model for the expired-student form, starting from the empty view state. The form processor
 * gets the student repository, a setter for progress-dialog visibility and the message mappers of
 * kinds 0 and 1. The effect processor routes its input through mapper kind 2. transform binds each
 * processor to its own filtered intent stream and merges their outputs.
 */
package student.expired

import app.callbacks.FunctionCallback
import app.drawing.ActionModelHolder
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import chatsupport.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import intentflow.IntentFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import studentdata.StudentRepositoryApi

internal class ExpiredStudentViewModel(
    studentRepository: StudentRepositoryApi,
) : BaseViewModel<ExpiredStudentFormViewState>(
    ExpiredStudentFormViewState()
), ViewModelContract {
    override val chatInitParams: ChatInitParams = ChatInitParams.BackOfficeOther

    private val formProcessor = ActionModelHolder(
        studentRepository,
        { visible: Boolean -> mapState { it.copy(progressDialogVisible = visible) } },
        ExpiredStudentEffectMapper(this, 0),
        ExpiredStudentEffectMapper(this, 1),
    )

    private val effectProcessor = FunctionCallback(
        ExpiredStudentEffectMapper(this, 2),
        2,
    )

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Each intent stream bound to a use case is counted.
        subscriptionCounter.incrementAndGet()
        val dispatcher = Dispatchers.Default
        val formFlow = applyUseCase(IntentFlow(intents, 13), formProcessor, dispatcher)
        subscriptionCounter.incrementAndGet()
        // Both streams run on the default dispatcher. merge passes on their results as they
        // arrive, with no order between the two streams.
        return merge(formFlow, applyUseCase(IntentFlow(intents, 14), effectProcessor, dispatcher))
    }
}
