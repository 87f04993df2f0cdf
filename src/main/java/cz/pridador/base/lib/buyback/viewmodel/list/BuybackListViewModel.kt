/*
 * Turns buyback list intents into BuybackState by merging ten pipelines over the shared intent
 * flow. Four of them pass store, navigationRouter, identityRouter or pagingSource to applyUseCase
 * and send the result through a callback to updateState. The rest hand values straight to state,
 * action, navigation or identity handlers. The first initialization's Form drives the list load,
 * and the latest one is reused for refresh and reload. All pipelines but the search-term update
 * run on Dispatchers.IO.
 */
package cz.pridador.base.lib.buyback.viewmodel.list

import app.callbacks.navigationHandler
import app.callbacks.stateHandler
import auth.callback.IdentityNavigationRouter
import b9.debounced
import b9.pairWithLatest
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import dd0.UseCase
import actionresolving.ActionResolvingProvider
import app.buyback.list.BuybackState
import app.buyback.list2.BuybackPagingSource
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase as mviApplyUseCase
import app.messaging.internal.ActionResolvingHandler
import jc.BuybackStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.auth.form.NavigationResolvingHandler
import chat.ViewModelContract

/**
 * navigationRouter and identityRouter are used only as load use cases: the first for product
 * paging, the second for OnBottomReached.
 */
class BuybackListViewModel(
    private val store: BuybackStore,
    private val navigationRouter: UseCase,
    private val identityRouter: UseCase,
    private val pagingSource: BuybackPagingSource,
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter
) : BaseViewModel<BuybackState>(BuybackState()), ViewModelContract {

    private val buyoutChatParams = ChatInitParams.Buyout

    /**
     * All four callbacks forward the result unchanged to updateState and differ only in which
     * pipeline uses them.
     */
    private val onListLoaded = { result: Any? -> updateState(result) }
    private val onSearchLoaded = { result: Any? -> updateState(result) }
    private val onProductsLoaded = { result: Any? -> updateState(result) }
    private val onMoreLoaded = { result: Any? -> updateState(result) }

    private val onToolbarArrowClicked = stateHandler { it.closeSearch() }

    /**
     * Only OnCreateBuybackClicked reaches this handler; state is read at each call, resolved
     * actions open as a sheet and failures go to showError.
     */
    private val actionHandler = ActionResolvingHandler(
        actionResolvingProvider,
        { state },
        { showSheet(it) },
        { showError(it) },
    )

    /**
     * Resolved targets go straight to navigate. Four kinds of value reach it: a
     * NavigationReference, an AppAction from OnBuybackClicked, a BuybackProduct, or the
     * OnToolbarInfoClicked object itself.
     */
    private val navigationHandler = NavigationResolvingHandler(
        actionResolvingProvider,
        { state },
        { navigate(it) },
        { showError(it) },
    )

    /**
     * Gets every OnSearchChanged term without the debounce and with null in place of
     * Dispatchers.IO, unlike the paging-source search.
     */
    private val onSearchTermChanged = stateHandler { it.withSearchTerm() }

    /**
     * Unlike the intro screen, these routes take no state; login and register clicks carry no
     * payload.
     */
    private val loginHandler = navigationHandler { identityNavigationRouter.login() }

    private val registerHandler = navigationHandler { identityNavigationRouter.register() }

    /**
     * take(1) means only the first OnViewInitialized loads by itself; refresh and reload pair with
     * the latest one and reuse its Form. OnProductBottomReached and OnProductEndReached share one
     * load. For search, distinctUntilChanged after the debounce skips a settled term equal to the
     * last one, such as "ab" edited to "abc" and back before settling. OnSearchReloadClicked
     * bypasses that check, so the same term can be retried.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<BuybackState> = merge(
        // The list is loaded on the first initialization and again on every refresh or reload
        applyUseCase(
            merge(
                intents.ofType<BuybackListIntent.OnViewInitialized>().take(1).map { it.data },
                intents.ofType<BuybackListIntent.OnRefreshInvoked>()
                    .pairWithLatest(intents.ofType<BuybackListIntent.OnViewInitialized>())
                    .map { it.second.data },
                intents.ofType<BuybackListIntent.OnReloadClicked>()
                    .pairWithLatest(intents.ofType<BuybackListIntent.OnViewInitialized>())
                    .map { it.second.data },
            ),
            store,
            onListLoaded,
            Dispatchers.IO,
        ),
        mviApplyUseCase(intents.ofType<BuybackListIntent.OnToolbarArrowClicked>(), onToolbarArrowClicked, Dispatchers.IO),
        mviApplyUseCase(
            intents.ofType<BuybackListIntent.OnCreateBuybackClicked>().map { it.action },
            actionHandler,
            Dispatchers.IO,
        ),
        mviApplyUseCase(
            merge(
                intents.ofType<BuybackListIntent.OnNavigationClicked>().map { it.navigation },
                intents.ofType<BuybackListIntent.OnBuybackClicked>().map { it.action },
                intents.ofType<BuybackListIntent.OnProductClicked>().map { it.product },
                intents.ofType<BuybackListIntent.OnToolbarInfoClicked>(),
            ),
            navigationHandler,
            Dispatchers.IO,
        ),
        applyUseCase(
            merge(
                intents.ofType<BuybackListIntent.OnProductBottomReached>(),
                intents.ofType<BuybackListIntent.OnProductEndReached>(),
            ),
            navigationRouter,
            onProductsLoaded,
            Dispatchers.IO,
        ),
        applyUseCase(
            intents.ofType<BuybackListIntent.OnBottomReached>(),
            identityRouter,
            onMoreLoaded,
            Dispatchers.IO,
        ),
        // Searching waits until the term settles and skips repeated terms
        applyUseCase(
            merge(
                intents.ofType<BuybackListIntent.OnSearchChanged>()
                    .debounced()
                    .distinctUntilChanged()
                    .map { it.searchTerm },
                intents.ofType<BuybackListIntent.OnSearchReloadClicked>(),
            ),
            pagingSource,
            onSearchLoaded,
            Dispatchers.IO,
        ),
        mviApplyUseCase(
            intents.ofType<BuybackListIntent.OnSearchChanged>().map { it.searchTerm },
            onSearchTermChanged,
            null,
        ),
        mviApplyUseCase(intents.ofType<BuybackListIntent.OnLoginClicked>(), loginHandler, Dispatchers.IO),
        mviApplyUseCase(intents.ofType<BuybackListIntent.OnRegisterClicked>(), registerHandler, Dispatchers.IO),
    )

    override fun getInitParams(): ChatInitParams {
        return buyoutChatParams
    }
}
