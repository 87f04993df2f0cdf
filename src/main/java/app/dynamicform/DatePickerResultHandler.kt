/*
 * A function object over DatePickerViewModel whose `mode` picks what invoke does. Mode 0
 * dispatches OnDatePicked and returns Unit. Other modes return a MappingFlow over the given flow.
 */
package app.dynamicform

import app.productdetail.ui.SuspendActionLambda
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DynamicFormPickDateIntent
import app.reviewlist.MappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Instant

class DatePickerResultHandler(
    val viewModel: DatePickerViewModel,
    val mode: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        return when (mode) {
            // Mode 0 forwards the picked date; any other mode builds the flow for useCaseToState.
            0 -> {
                // Any argument that is not an Instant, including null, makes this cast throw.
                val date = p1 as Instant
                viewModel.dispatch(DynamicFormPickDateIntent.OnDatePicked(date))
                Unit
            }

            else -> {
                val stateFlow = p1 as Flow<Any?>
                val mapped = SuspendActionLambda(viewModel, null, 28)
                // onEach is lazy, so the action runs for each element only once the returned flow
                // is collected.
                MappingFlow(stateFlow.onEach(mapped), viewModel, 4)
            }
        }
    }
}
