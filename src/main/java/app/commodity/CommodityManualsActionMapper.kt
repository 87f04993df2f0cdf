/*
 * Turns an incoming action into a reducer for the commodity manuals view model, with the updater
 * fixed by the kind given at construction. Each branch casts the action to the type it expects and
 * wraps it in a state updater with its own sub-kind, so an action of the wrong type fails at the
 * cast.
 */
package app.commodity

import app.errors.AppException
import app.mvi.createReducer
import app.navigation.ViewCommand
import app.order.errors.ExceptionStateUpdater
import app.order.updaters.CommandStateUpdater
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.navigation.command.SideEffect

internal class CommodityManualsActionMapper(
    private val viewModel: CommodityManualsViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(action: Any?): Any? {
        return when (kind) {
            // The cast is non-null, so a null action fails here; SideEffectStateUpdater case 1
            // then replaces the current side effect outright.
            0 -> viewModel.createReducer(SideEffectStateUpdater(action as SideEffect, 1))
            1 -> viewModel.createReducer(CommandStateUpdater(action as ViewCommand, 16))
            2 -> viewModel.createReducer(PaginatedListStateUpdater(action as PaginatedList<*>, 0))
            3 -> viewModel.createReducer(ExceptionStateUpdater(action as AppException, 3))
            // This branch accepts a null side effect, and SideEffectStateUpdater case 0 keeps the
            // current one in that case.
            4 -> viewModel.createReducer(SideEffectStateUpdater(action as SideEffect?, 0))
            else -> viewModel.createReducer(CommandStateUpdater(action as ViewCommand, 15))
        }
    }
}
