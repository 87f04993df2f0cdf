package app.mvi

import app.action.flow.ResultCollector
import kotlinx.coroutines.flow.Flow
import wd.Errors

suspend fun awaitResult(useCase: suspend (Unit) -> Result<Any?>): Result<Any?> = useCase(Unit)

fun Transformer.useCaseFlow(value: Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher? = null): Flow<Any?> =
    af1.m_2(1, value).applyUseCase(this, dispatcher)

fun Flow<Any?>.applyUseCase(useCase: Transformer, dispatcher: kotlinx.coroutines.CoroutineDispatcher?): Flow<Any?> {
    // The dispatcher, when given, wraps the use case's output rather than the upstream.
    val result = useCase.execute(this)
    return if (dispatcher != null) af1.w_2.B(result, dispatcher) else result
}

fun Flow<Any?>.unwrapResults(): af1.m_2 = af1.m_2(ResultCollector(this, null, 4))

/**
 * Maps each load state to the matching UI result; errors become Errors built from the throwable.
 */
fun LoadState.toUiState(): DataHolder = when (this) {
    is LoadingState -> LoadingResult
    is SuccessState -> SuccessResult(data)
    is ErrorState2 -> ErrorResult(Errors.fromThrowable(throwable))
}
