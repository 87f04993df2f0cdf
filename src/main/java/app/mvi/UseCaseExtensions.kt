/*
 * Runs a Transformer use case over a flow of inputs through applyTo; when a dispatcher is given,
 * flowOn moves the work upstream of the results onto it.
 */
package app.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

suspend fun awaitResult(useCase: suspend (Unit) -> Result<Any?>): Result<Any?> = useCase(Unit)

/**
 * Feeds the use case a one-item flow, so useCaseFlow(5) runs it on the single input 5.
 */
fun Transformer.useCaseFlow(value: Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher? = null): Flow<Any?> =
    flowOf(value).applyUseCase(this, dispatcher)

fun Flow<Any?>.applyUseCase(useCase: Transformer, dispatcher: kotlinx.coroutines.CoroutineDispatcher? = null): Flow<Any?> {
    val result = useCase.applyTo(this)
    return if (dispatcher != null) result.flowOn(dispatcher) else result
}

fun Flow<Any?>.unwrapResults(): Flow<Any?> = flow {
    // A Result gives its value, or throws its failure; other values pass as they are.
    collect { value -> emit(if (value is Result<*>) value.getOrThrow() else value) }
}
