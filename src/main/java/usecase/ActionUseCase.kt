package usecase

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A view model's use case that runs [action] for each input and passes on what it returns (the
 * reducer or action that joins the view model's action stream). [kind] is kept as the view model
 * gave it.
 */
class ActionUseCase(
    private val action: (Any?) -> Any?,
    val kind: Int,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = map { input -> action(input) }
}
