@file:JvmName("BaseViewModelKt")

package app.mvi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Wraps [modify] as a reducer of [viewModel]'s state; the pipeline applies it to the state that is
 * current when the reducer arrives.
 */
fun <S> createReducer(viewModel: BaseViewModel<S>, modify: S.() -> Any?): Mapper =
    BaseViewModel.createReducer(viewModel, modify)

/** [updateState] for a view model passed as an argument. */
fun <S> updateState(viewModel: BaseViewModel<S>, modify: (S) -> Any?): Mapper =
    BaseViewModel.createReducer(viewModel, modify)

/** [bririNo] for a view model passed as an argument. */
fun <S> bririNo(viewModel: BaseViewModel<S>, modify: S.() -> Any?): Mapper =
    BaseViewModel.createReducer(viewModel, modify)

/**
 * Runs [useCase] on the values of [flow]; with a [dispatcher] the use case's output flows on it.
 */
@JvmName("applyUseCaseOf")
fun applyUseCase(flow: Flow<Any?>, useCase: Transformer, dispatcher: CoroutineDispatcher?): Flow<Any?> =
    flow.applyUseCase(useCase, dispatcher)

/** Runs this use case on the single [value]; see [useCaseFlow]. */
fun Transformer.execute(value: Any?, dispatcher: CoroutineDispatcher? = null): Flow<Any?> =
    useCaseFlow(value, dispatcher)
