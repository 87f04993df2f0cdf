package app.callbacks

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

    override fun Flow<Any?>.transform(): Flow<Any?> = this.map { toAction(it) }
}
