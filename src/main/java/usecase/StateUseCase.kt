package usecase

import app.mvi.BaseViewModel
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A view model's use case that makes the next state from the current one and each input: every
 * input becomes a reducer of [viewModel]'s state, which the pipeline folds in when it arrives.
 * [kind] is kept as the view model gave it.
 */
class StateUseCase<S, I>(
    val viewModel: BaseViewModel<S>,
    val kind: Int,
    private val reduce: (S, I) -> Any?,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = map { input ->
        @Suppress("UNCHECKED_CAST")
        viewModel.updateState { state -> reduce(state, input as I) }
    }
}
