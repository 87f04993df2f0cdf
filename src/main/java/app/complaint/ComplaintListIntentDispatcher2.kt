/*
 * Turns one incoming value into the complaint list view model's response, with the id fixed at
 * construction choosing the branch. Most ids from 0 to 15 wrap the value in a state updater or
 * reducer and pass it to stateModifier with the view model. Ids 7, 9, 10 and 16 return a
 * UseCaseStateMapper over a Flow instead. Id 2 returns viewModel.noChange. Ids 17 to 28, and every
 * other id, dispatch a ComplaintListIntent and return Unit. Each branch casts the value to the
 * type its id expects, and a mismatch throws ClassCastException.
 */
package app.complaint

import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItemsWithSearchForm
import cz.pridador.base.lib.order.complaint.model.list.data.SearchResults
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.navigation.command.SideEffect
import detail.OutputStateUpdater
import detail.ResultStateUpdater
import forms.ValueStateUpdater
import loading.LoadState
import mvi.stateModifier
import navigation.NavigationDestination
import output.ComplaintOutput
import app.commodity.PaginatedListStateUpdater
import progress.LoadStateUpdater
import results.ResultEvent
import app.buyback3.SideEffectBririNo
import app.checkout.state.StateReducers
import app.support.EmptyParcelLockerState
import app.support.Error
import app.support.ParcelLockerState
import app.support.Success
import kotlin.NoWhenBranchMatchedException

// Shared body of the complaint list view model's callbacks; the id selects which callback runs.
class ComplaintListIntentDispatcher2(private val viewModel: ComplaintListViewModel, private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The id does not change after construction, so every call on one instance takes the same
        // branch.
        return when (id) {
            0 -> stateModifier(viewModel, OutputStateUpdater(p1 as ComplaintOutput, 1))
            1 -> stateModifier(viewModel, ValueStateUpdater(17, p1 as ComplaintsItemsWithSearchForm))
            2 -> {
                // The cast still checks the type and throws on a mismatch, even though the value
                // is otherwise ignored and the state stays as it is.
                p1 as LoadState
                viewModel.noChange
            }
            3 -> stateModifier(viewModel, LoadStateUpdater(p1 as LoadState, 13))
            4 -> stateModifier(viewModel, PaginatedListStateUpdater(p1 as PaginatedList<*>, 1))
            5 -> stateModifier(viewModel, ResultStateUpdater(p1 as ResultEvent, 16))
            6 -> stateModifier(viewModel, ValueStateUpdater(18, p1 as SearchResults))
            // Returns the mapper object itself and does not change state here. Ids 16, 10, 9 and 7
            // pass 0, 1, 2 and 3 as its last argument.
            7 -> UseCaseStateMapper(p1 as kotlinx.coroutines.flow.Flow<Any?>, viewModel, 3)
            8 -> stateModifier(viewModel, LoadStateUpdater(p1 as LoadState, 12))
            9 -> UseCaseStateMapper(p1 as kotlinx.coroutines.flow.Flow<Any?>, viewModel, 2)
            10 -> UseCaseStateMapper(p1 as kotlinx.coroutines.flow.Flow<Any?>, viewModel, 1)
            // The nullable cast lets a null side effect through to the updater, whereas id 13
            // casts to a non-null type and throws on null.
            11 -> stateModifier(viewModel, SideEffectBririNo(p1 as SideEffect?, 1))
            12 -> stateModifier(viewModel, ResultStateUpdater(p1 as ResultEvent, 15))
            13 -> stateModifier(viewModel, SideEffectBririNo(p1 as SideEffect, 2))
            14 -> stateModifier(viewModel, ResultStateUpdater(p1 as ResultEvent, 14))
            15 -> {
                // Success goes to ComplaintListStateReducer with id 0, Error goes to it with id 1,
                // and EmptyParcelLockerState goes to StateReducers(27). Any other
                // ParcelLockerState subtype throws NoWhenBranchMatchedException.
                val result = p1 as ParcelLockerState
                when (result) {
                    is Success -> stateModifier(viewModel, ComplaintListStateReducer(result, 0))
                    is EmptyParcelLockerState -> stateModifier(viewModel, StateReducers(27))
                    is Error -> stateModifier(viewModel, ComplaintListStateReducer(result, 1))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> UseCaseStateMapper(p1 as kotlinx.coroutines.flow.Flow<Any?>, viewModel, 0)
            17 -> {
                // Ids 17 and 24 dispatch the same intent, and so do 19 and 27, 20 and 28, and 23
                // and the fallback.
                viewModel.dispatch(ComplaintListIntent.OnReservationClicked(p1 as AcceptMethod))
                Unit
            }
            18 -> {
                viewModel.dispatch(ComplaintListIntent.OnCreateNewClicked(p1 as AppAction))
                Unit
            }
            19 -> {
                viewModel.dispatch(ComplaintListIntent.OnOpenComplaintClicked(p1 as AppAction))
                Unit
            }
            20 -> {
                viewModel.dispatch(ComplaintListIntent.OnNavigationClicked(p1 as NavigationDestination))
                Unit
            }
            21 -> {
                // The search text is passed on unchanged, including an empty string.
                viewModel.dispatch(ComplaintListIntent.OnSearchChanged(p1 as String))
                Unit
            }
            22 -> {
                viewModel.dispatch(ComplaintListIntent.OnSearchFocusChanged(p1 as Boolean))
                Unit
            }
            23 -> {
                viewModel.dispatch(ComplaintListIntent.OnActionClicked(p1 as AppAction))
                Unit
            }
            24 -> {
                viewModel.dispatch(ComplaintListIntent.OnReservationClicked(p1 as AcceptMethod))
                Unit
            }
            25 -> {
                viewModel.dispatch(ComplaintListIntent.OnHideCancelledChanged(p1 as Boolean))
                Unit
            }
            26 -> {
                viewModel.dispatch(ComplaintListIntent.OnActiveComplaintAppeared(p1 as String))
                Unit
            }
            27 -> {
                viewModel.dispatch(ComplaintListIntent.OnOpenComplaintClicked(p1 as AppAction))
                Unit
            }
            28 -> {
                viewModel.dispatch(ComplaintListIntent.OnNavigationClicked(p1 as NavigationDestination))
                Unit
            }
            else -> {
                // This fallback catches any id above 28 and any negative id, and treats the value
                // as an AppAction.
                viewModel.dispatch(ComplaintListIntent.OnActionClicked(p1 as AppAction))
                Unit
            }
        }
    }
}
