package app.flow.emit9

import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainIntent
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel
import app.chat.flow.FlowAdapter
import kotlinx.coroutines.flow.Flow

/**
 * Lambdas of the "Do not ask again" dialog, selected by [index].
 *
 * Index 0 wraps the use case's state flow (FlowAdapter kind 1); any other index
 * dispatches a check change of the "Do not ask again" option to the ViewModel.
 *
 * @property viewModel The ViewModel for handling do not ask again dialog logic.
 */
class DoNotAskAgainMapper(
    private val viewModel: DoNotAskAgainViewModel,
    private val index: Int,
) : Function1<Any?, Any> {

    /**
     * Callers must pair the index with the matching value type, since a mismatched value fails
     * with ClassCastException at the cast.
     */
    override operator fun invoke(value: Any?): Any {
        return when (index) {
            // The literal 1 is passed unchanged to the handler and is not derived from index.
            0 -> FlowAdapter(value as Flow<*>, viewModel, 1)
            else -> {
                val checked = value as Boolean
                viewModel.dispatch(
                    DoNotAskAgainIntent.OnCheckChanged(checked)
                )
                // Returned because the non-null Any result type rules out returning nothing.
                Unit
            }
        }
    }

}
