/*
 * Maps a numeric id to one behaviour on a NotificationSettingsViewModel and exposes it as an
 * untyped function. Id 0 dispatches a switch-click intent, ids 1 and 3 and every id from 5 up
 * build reducers for stateUpdate, and ids 2 and 4 report no change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.form.actions

import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsIntent
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import effectreducers.SideEffectReducer
import loadreducers.LoadResultReducer
import mvi.stateUpdate
import state.LoadResult

// One function object per behaviour, selected by [id]; 0 handles switch clicks.
class NotificationSettingsHandler(
    val viewModel: NotificationSettingsViewModel,
    val id: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts the argument itself, so a wrong type for the id throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            viewModel.dispatch(NotificationSettingsIntent.OnSwitchClicked(p1 as MenuItem.Switch))
            Unit
        }
        // This branch and the else branch share LoadResultReducer and differ only in the integer
        // (7 against 8).
        1 -> stateUpdate(viewModel, LoadResultReducer(p1 as LoadResult, 7))
        // Ids 2 and 4 never read p1, so any argument, null included, is accepted.
        2 -> viewModel.noChange
        3 -> stateUpdate(viewModel, SideEffectReducer(p1 as SideEffect, 23))
        4 -> viewModel.noChange
        else -> stateUpdate(viewModel, LoadResultReducer(p1 as LoadResult, 8))
    }
}
