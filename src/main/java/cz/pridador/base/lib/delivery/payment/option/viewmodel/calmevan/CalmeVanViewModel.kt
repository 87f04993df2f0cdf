/*
 * Turns the CalmeVan screen's intents into work by splitting each intent kind off the shared
 * intent flow and feeding it to its own handler on defaultDispatcher. Every handler gets lambdas
 * over this view model's currentState, updateState and sendCommand, so all of them share one view
 * state and one command channel.
 */
package cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan

import action.ActionHandler
import actionresolving.ActionResolvingProvider
import app.calmevan.CalmeVanViewState
import app.cart.CacheControl
import command.CallbackHandler
import dispatchers.defaultDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import loader.OptionsLoader
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import repository.AlzaPlusRepository
import selection.SelectionHandler
import selectionrepository.AlzaPlusSelectionRepository

class CalmeVanViewModel(
    repository: AlzaPlusRepository,
    actionResolvingProvider: ActionResolvingProvider,
    cartContentCacheControl: CacheControl,
    calmeVanSelectionRepository: AlzaPlusSelectionRepository,
) : BaseViewModel<CalmeVanViewState>(CalmeVanViewState()) {

    /**
     * Receives the form from every load trigger built in transform.
     */
    private val optionsLoader = OptionsLoader(
        repository,
        { currentState },
        { updateState(it) },
        { sendCommand(it) },
    )
    /**
     * Receives each selected option. Its lambdas come as update-then-read, the reverse order of
     * the other handlers.
     */
    private val selectionHandler = SelectionHandler(
        repository,
        calmeVanSelectionRepository,
        cartContentCacheControl,
        { updateState(it) },
        { currentState },
        { sendCommand(it) },
    )
    /**
     * navigationHandler and sheetCloseHandler are separate instances, and each gets only
     * sendCommand.
     */
    private val navigationHandler = CallbackHandler { sendCommand(it) }
    private val actionHandler = ActionHandler(
        actionResolvingProvider,
        { currentState },
        { updateState(it) },
        { sendCommand(it) },
    )
    private val sheetCloseHandler = CallbackHandler { sendCommand(it) }

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // take(1) keeps only the first OnViewInitialized, so that form is used for every later
        // load and any later initialization is ignored.
        val initialization = branch { intents.filterIsInstance<CalmeVanIntent.OnViewInitialized>() }.take(1)
        // OnOptionSelected also feeds the selection stream below, so one selection starts both an
        // options load and a selectionHandler run, with no order set between them.
        val reloads = merge(
            branch { intents.filterIsInstance<CalmeVanIntent.OnReloadClicked>() },
            branch { intents.filterIsInstance<CalmeVanIntent.OnOptionSelected>() },
        )
        // The reload flow is collected only inside flatMapLatest, so reloads or selections that
        // arrive before the first initialization start no load.
        return merge(
            // Options load once initialized and again on every reload
            initialization
                .flatMapLatest { initialized -> reloads.map { initialized }.onStart { emit(initialized) } }
                .map { it.form }
                .applyUseCase(optionsLoader, defaultDispatcher),
            branch { intents.filterIsInstance<CalmeVanIntent.OnNavigationClicked>() }
                .applyUseCase(navigationHandler, defaultDispatcher),
            branch { intents.filterIsInstance<CalmeVanIntent.OnConfirmClicked>() }
                .map { }
                .applyUseCase(actionHandler, defaultDispatcher),
            branch { intents.filterIsInstance<CalmeVanIntent.OnSheetClosed>() }
                .map { }
                .applyUseCase(sheetCloseHandler, defaultDispatcher),
            branch { intents.filterIsInstance<CalmeVanIntent.OnOptionSelected>() }
                .map { it.option }
                .applyUseCase(selectionHandler, defaultDispatcher),
        )
    }
}
