package cz.pridador.base.lib.account.viewmodel.studentform

import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.lib.account.model.studentform.data.StudentFormParams
import kotlinx.coroutines.Dispatchers as SharedDispatchers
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
import app.delivery.reducer.StudentFormViewState as PayloadState
import kotlinx.coroutines.flow.filterIsInstance as filterIntent

/**
 * Exposes BackOfficeOther as its chat descriptor through the ViewModelContract interface.
 */
internal class StudentFormViewModel(
    studentRepository: StudentRepositoryApi
) : BaseViewModel<PayloadState>(PayloadState()), ViewModelContract {

    private val loadEffect = effect { params: StudentFormParams -> params }

    private val saveEffect = effect { _: Unit -> Unit }

    private val studentFormProcessor = ActionModelHolder(
        studentRepository,
        { cardNumber: String -> cardNumber },
        { state: PayloadState, _: Unit -> state.copy() },
        { state: PayloadState, _: Throwable -> state.copy() }
    )

    private val confirmEffect = reducer { state: PayloadState, _: String -> state.copy() }

    val descriptor: ChatInitParams = ChatInitParams.BackOfficeOther
    override fun getInitParams(): ChatInitParams = descriptor

    override fun transform(intents: SharedFlow<Request>): Flow<PayloadState> {
        val dispatcher = SharedDispatchers.Default
        return merge(
            applyUseCase(
                k0_2(intents.filterIntent<StudentFormIntent.OnViewInitialized>(), 1).map { it.params },
                loadEffect,
                dispatcher
            ),
            applyUseCase(
                intents.filterIntent<StudentFormIntent.OnDismissClicked>().map { Unit },
                saveEffect,
                null
            ),
            applyUseCase(
                combineWith(
                    intents.filterIntent<StudentFormIntent.OnConfirmClicked>(),
                    intents.filterIntent<StudentFormIntent.OnCardNumberChanged>(),
                    { _: StudentFormIntent.OnConfirmClicked, changed: StudentFormIntent.OnCardNumberChanged -> changed }
                ).map { it.cardNumber },
                studentFormProcessor,
                dispatcher
            ),
            applyUseCase(
                intents.filterIntent<StudentFormIntent.OnCardNumberChanged>().map { it.cardNumber },
                confirmEffect,
                dispatcher
            )
        )
    }
}
