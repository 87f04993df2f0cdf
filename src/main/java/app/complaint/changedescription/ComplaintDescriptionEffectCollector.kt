/*
 * Flow collectors that turn each incoming defect text or side effect into a view-model reducer,
 * which sets that one field, and pass it downstream. The reducer flows in
 * ComplaintDescriptionActions create them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.changedescription

import app.mvi.Reducer
import app.mvi.reducer
import cz.pridador.base.lib.order.complaint.viewmodel.changedescription.ComplaintChangeDescriptionViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

class OnChangeTextEffect(private val collector: FlowCollector<Reducer>, private val viewModel: ComplaintChangeDescriptionViewModel) :
    FlowCollector<String> {
    /**
     * Suspends until the downstream collector accepts the reducer, so a slow consumer slows the
     * source.
     */
    override suspend fun emit(value: String) {
        collector.emit(
            viewModel.createReducer {
                copy(
                    defectText = value
                )
            }
        )
    }
}

class StartEffect(private val collector: FlowCollector<Reducer>, private val viewModel: ComplaintChangeDescriptionViewModel) :
    FlowCollector<SideEffect> {
    /**
     * Only sideEffect is replaced. Progress, message and text stay as they are.
     */
    override suspend fun emit(value: SideEffect) {
        collector.emit(
            viewModel.createReducer {
                copy(
                    sideEffect = value
                )
            }
        )
    }
}
