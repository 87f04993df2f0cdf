/*
 * Maps student-form intents to StudentFormViewState through four merged streams in transform, and
 * reports BackOfficeOther as its chat init params. Initialization params, dismissal and
 * card-number edits each feed their own handler. Confirmation is joined with card-number edits so
 * that the repository processor receives a card-number string rather than the click itself.
 */
package cz.pridador.base.lib.account.viewmodel.studentform

import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import kotlinx.coroutines.Dispatchers
import effects.effect
import effects.reducer
import flows.combineWith
import app.drawing.ActionModelHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import student.StudentRepositoryApi
import app.delivery.reducer.StudentFormViewState
import kotlinx.coroutines.flow.filterIsInstance

internal class StudentFormViewModel(
    studentRepository: StudentRepositoryApi
) : BaseViewModel<StudentFormViewState>(StudentFormViewState()), ViewModelContract {

    /**
     * Emits the form params unchanged as the effect value.
     */
    private val loadEffect = effect { params: StudentFormParams -> params }

    private val saveEffect = effect { _: Unit -> Unit }

    /**
     * Sends the card number to studentRepository. Success and failure both return an equal copy of
     * the state.
     */
    private val studentFormProcessor = ActionModelHolder(
        studentRepository,
        { cardNumber: String -> cardNumber },
        { state: StudentFormViewState, _: Unit -> state.copy() },
        { state: StudentFormViewState, _: Throwable -> state.copy() }
    )

    /**
     * Runs on every card-number edit and returns an equal copy, so no state field changes.
     */
    private val confirmEffect = reducer { state: StudentFormViewState, _: String -> state.copy() }

    /**
     * This is a fixed value, so getInitParams returns the same instance on every call.
     */
    val descriptor: ChatInitParams = ChatInitParams.BackOfficeOther
    override fun getInitParams(): ChatInitParams = descriptor

    /**
     * Three branches run on Dispatchers.Default, while dismissal passes null. The init stream
     * first goes through k0_2 with 1 before its params are taken. In the confirm branch, the
     * combining lambda ignores the click and keeps the card-number intent, so the processor gets
     * its cardNumber.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<StudentFormViewState> {
        val dispatcher = Dispatchers.Default
        return merge(
            applyUseCase(
                k0_2(intents.filterIsInstance<StudentFormIntent.OnViewInitialized>(), 1).map { it.params },
                loadEffect,
                dispatcher
            ),
            applyUseCase(
                intents.filterIsInstance<StudentFormIntent.OnDismissClicked>().map { Unit },
                saveEffect,
                null
            ),
            applyUseCase(
                combineWith(
                    intents.filterIsInstance<StudentFormIntent.OnConfirmClicked>(),
                    intents.filterIsInstance<StudentFormIntent.OnCardNumberChanged>(),
                    { _: StudentFormIntent.OnConfirmClicked, changed: StudentFormIntent.OnCardNumberChanged -> changed }
                ).map { it.cardNumber },
                studentFormProcessor,
                dispatcher
            ),
            applyUseCase(
                intents.filterIsInstance<StudentFormIntent.OnCardNumberChanged>().map { it.cardNumber },
                confirmEffect,
                dispatcher
            )
        )
    }
}
