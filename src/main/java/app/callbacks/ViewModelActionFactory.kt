package app.callbacks

import app.mvi.BaseViewModel
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A view model's use case that turns each incoming intent into the action returned by [toAction];
 * the actions join the view model's action stream. [kind] is kept as the view model gave it.
 */
class ViewModelActionFactory(
    val viewModel: Any?,
    val kind: Int,
    private val toAction: (Any?) -> Any?,
) : Transformer {

    /**
     * The view models' state reducers take (current state, intent value) (StateReducer,
     * SwitchFunction, FeedbackStateReducer...): each incoming value becomes a reducer of
     * [viewModel]'s state that calls [reducer] with the state current when it is applied and that value.
     */
    constructor(viewModel: BaseViewModel<*>, kind: Int, reducer: (Any?, Any?) -> Any?) :
        this(viewModel, kind, { value -> viewModel.modifyState { state -> reducer(state, value) } })

    override fun Flow<Any?>.transform(): Flow<Any?> = this.map { toAction(it) }
}
