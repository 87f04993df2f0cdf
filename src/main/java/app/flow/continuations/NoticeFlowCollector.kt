/*
 * Wraps a downstream FlowCollector and turns each emission into a reducer built by createReducer
 * for the NoticeViewModel, then forwards it. The index fixed at construction picks one of three
 * reducer kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.flow.continuations

import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.createReducer
import app.ui.content.BririNoLambda
import app.announcement2.AnnouncementStateReducer

// Maps each collected value to a state modifier of the view model and passes it downstream.
class NoticeFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: NoticeViewModel,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            // The emitted value is ignored here, so each emission forwards a new reducer of the
            // same kind.
            0 -> collector.emit(createReducer(viewModel, AnnouncementStateReducer(5, viewModel)))
            // Any other index casts the value to Boolean, so null or a non-Boolean throws;
            // LoadingBririNo index 0 writes it to NoticeViewState.paused.
            1 -> collector.emit(createReducer(viewModel, BririNoLambda(24, value)))
            else -> collector.emit(createReducer(viewModel, LoadingBririNo(value as Boolean, 0)))
        }
    }

}
