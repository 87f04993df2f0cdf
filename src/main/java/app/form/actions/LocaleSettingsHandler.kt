/*
 * Maps a numeric id to one behaviour on a LocaleViewModel and exposes it as a single untyped
 * function. Id 0 turns a menu button click into an intent. Ids 1 to 5 wrap the argument in a
 * reducer and hand it to stateUpdate. Id 6 and every other id wrap a flow for use-case handling.
 * Each branch casts the argument to its own type, so callers must pass the type that matches the
 * id.
 */
package app.form.actions

import content.ContentEvent
import contentreducers.ContentEventReducer
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleIntent
import cz.pridador.base.lib.settings.viewmodel.locale.LocaleViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import effectreducers.SideEffectReducer
import loadreducers.LoadResultReducer
import mvi.stateUpdate
import requestreducers.RequestStateReducer
import requests.RequestState
import state.LoadResult
import kotlinx.coroutines.flow.Flow
import usecase.withUseCase
import usecaseflows.UseCaseFlow
import usecasehandlers.UseCaseHandler
import usecasesources.UseCaseSource

// One function object per behaviour, selected by [id]; 0 handles menu button clicks.
class LocaleSettingsHandler(
    val viewModel: LocaleViewModel,
    val id: Int,
) : (Any?) -> Any? {
    /**
     * A mismatched argument type for the chosen id throws ClassCastException at that branch's
     * cast.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            viewModel.dispatch(LocaleIntent.OnSelectableLabelButtonClicked(p1 as MenuItem.SelectableLabelButton))
            // Returning Unit lets the object be cast to (MenuItem.SelectableLabelButton) -> Unit
            // in LocaleSettingsContent.
            Unit
        }
        // Ids 1 and 3 build the same reducer type and differ only in the integer passed (4 against
        // 3).
        1 -> stateUpdate(viewModel, LoadResultReducer(p1 as LoadResult, 4))
        2 -> stateUpdate(viewModel, ContentEventReducer(p1 as ContentEvent, 22))
        3 -> stateUpdate(viewModel, LoadResultReducer(p1 as LoadResult, 3))
        4 -> stateUpdate(viewModel, SideEffectReducer(p1 as SideEffect, 10))
        5 -> stateUpdate(viewModel, RequestStateReducer(p1 as RequestState, 22))
        // Unlike ids 1 to 5, this branch returns a UseCaseFlow object and does not call
        // stateUpdate.
        6 -> UseCaseFlow(p1 as Flow<Any?>, viewModel, 24)
        else -> withUseCase(UseCaseSource(p1 as Flow<Any?>, 8), UseCaseHandler(null, viewModel, 17))
    }
}
