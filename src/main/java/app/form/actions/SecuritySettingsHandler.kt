/*
 * Maps a numeric id to one behaviour on a SecuritySettingsViewModel and exposes it as an untyped
 * function. Id 0 dispatches a switch-click intent. Ids 1 and 2 wrap load results and content
 * events in reducers. Id 3 chooses a reducer from the kind of task state it is given. Every
 * remaining id wraps a flow in a SecurityUseCaseFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.form.actions

import content.ContentEvent
import contentreducers.ContentEventReducer
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsIntent
import cz.pridador.base.lib.settings.viewmodel.security.SecuritySettingsViewModel
import loadreducers.LoadResultReducer
import mvi.TaskFailed
import mvi.TaskFinished
import mvi.TaskRunning
import mvi.TaskState
import mvi.stateUpdate
import securityflows.SecurityUseCaseFlow
import state.LoadResult
import taskreducers.TaskFailureReducer
import taskupdates.TaskStateReducer
import kotlinx.coroutines.flow.Flow

// One function object per behaviour, selected by [id]; 0 handles switch clicks.
class SecuritySettingsHandler(
    val viewModel: SecuritySettingsViewModel,
    val id: Int,
) : (Any?) -> Any? {
    /**
     * A wrong argument type for the chosen id throws ClassCastException at that branch's cast.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            viewModel.dispatch(SecuritySettingsIntent.OnSwitchClicked(p1 as MenuItem.Switch))
            Unit
        }
        1 -> stateUpdate(viewModel, LoadResultReducer(p1 as LoadResult, 9))
        2 -> stateUpdate(viewModel, ContentEventReducer(p1 as ContentEvent, 29))
        3 -> {
            // Binding the cast to a val lets the branches below smart-cast it, so TaskFailed can
            // be passed on typed.
            val taskState = p1 as TaskState
            // This when is used as a value and has no else branch, so it compiles only while these
            // three types cover every TaskState. The running and finished branches pass only an
            // integer. The failed branch passes the state itself, so the reducer can read the
            // failure.
            when (taskState) {
                is TaskRunning -> stateUpdate(viewModel, TaskStateReducer(7))
                is TaskFinished -> stateUpdate(viewModel, TaskStateReducer(8))
                is TaskFailed -> stateUpdate(viewModel, TaskFailureReducer(taskState, 21))
            }
        }
        else -> SecurityUseCaseFlow(p1 as Flow<Any?>, viewModel, 16)
    }
}
