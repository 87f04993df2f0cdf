package mvi

import app.mvi.Transformer
import app.mvi.applyUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** Same as app.mvi.applyUseCase: runs [useCase] on the values of [flow], on [dispatcher] if given. */
fun bindUseCase(flow: Flow<Any?>, useCase: Transformer, dispatcher: CoroutineDispatcher?): Flow<Any?> =
    flow.applyUseCase(useCase, dispatcher)
