/*
 * Turns GalsaLix screen intents into state updates and effects. Each property builds one handler
 * from the injected repositories or router, plus callbacks bound to a single shared
 * GalsaLixActionHandler and GalsaLixActionInvoker. transform filters the Request stream by intent
 * type, reshapes each payload, runs it through its handler with applyUseCase on
 * Dispatchers.Default, and merges every output. Some intents drive several handlers:
 * OnViewInitialized reaches three, while OnZipSelected, OnAddressSelected and
 * OnPartnerPlacesClicked reach two each.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.galsalix

import actionresolving.ActionHandlerUiEffectHandler
import actionresolving.ActionResolvingProvider
import app.galsalix.GalsaLixActionHandler
import app.galsalix.GalsaLixActionInvoker
import availability.DeliveryAvailabilityRepository
import app.galsalix.GalsaLixViewState
import detailmisc.GalsaLixFavoriteRepository
import detailmisc.DetailMiscNavigationRouter
import kotlinx.coroutines.Dispatchers
import app.flow14.FavoriteListEffect
import app.flow14.FavoritesRefreshEffect
import app.flow14.SearchEffect
import flowutils.debounced
import app.mvi.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import repositoryeffects.RepositoryUiEffectHandler
import routing.RouterUiEffectHandler
import suggest.DeliverySuggestRepository
import uieffects.ResultUiEffectHandler
import uieffects.UiEffectHandler

/**
 * Starts from a default GalsaLixViewState. One galsaLixRepository instance is handed to five
 * handlers: places, favorites, confirm, address and sort.
 */
internal class GalsaLixViewModel(
    galsaLixRepository: DeliveryAvailabilityRepository,
    deliverySuggestRepository: DeliverySuggestRepository,
    actionResolvingProvider: ActionResolvingProvider,
    galsaLixFavoriteRepository: GalsaLixFavoriteRepository,
    detailMiscNavigationRouter: DetailMiscNavigationRouter
) : BaseViewModel<GalsaLixViewState>(GalsaLixViewState()) {

    /**
     * These two must stay declared above the handlers. Properties initialize top to bottom, and
     * bound references such as actionInvoker::invoke capture their receiver when created, so
     * moving these lower would capture a field that is not yet initialized.
     */
    private val actionHandler = GalsaLixActionHandler(this)
    private val actionInvoker = GalsaLixActionInvoker(this)

    private val placesLoader = FavoriteListEffect(
        galsaLixRepository = galsaLixRepository,
        galsaLixFavoriteRepository = galsaLixFavoriteRepository,
        actionInvoker = actionInvoker::invoke,
        handleCompletionEvent = actionHandler::handleCompletionEvent,
        handlePreProcessEvent = actionHandler::handlePreProcessEvent
    )

    private val favoritesHandler = FavoritesRefreshEffect(
        galsaLixRepository = galsaLixRepository,
        galsaLixFavoriteRepository = galsaLixFavoriteRepository,
        placesReloadAction = actionInvoker::placesReloadAction,
        handleUiEffect = actionHandler::handleNavigationEvent,
        handleCompletionEvent = actionHandler::handleCompletionMetadataEvent
    )

    /**
     * Despite its name and type, transform feeds it only confirm clicks, as Unit.
     */
    private val navigationHandler = SearchEffect(
        galsaLixRepository = galsaLixRepository,
        galsaLixActionInvoker = actionInvoker::invoke,
        handleTransactionEvent = actionHandler::handleTransactionEvents,
        handleNavigationEvent = actionHandler::handleNavigationEventFromNavigationClick
    )

    /**
     * Fed the raw OnViewInitialized intents and given the view model's own reduce function.
     */
    private val resultHandler = ResultUiEffectHandler(this, 4, ::reduce)

    private val addressHandler = RepositoryUiEffectHandler(
        galsaLixRepository,
        actionInvoker::deliveryAction,
        actionHandler::handleEmptyEvent,
        actionHandler::handleCompletionEvent
    )

    private val suggestHandler = RepositoryUiEffectHandler(
        deliverySuggestRepository,
        actionInvoker::deliverySuggestAction,
        actionHandler::handleDeliverySuggestNavigation,
        actionHandler::handleDeliverySuggestModification
    )

    private val sortHandler = RepositoryUiEffectHandler(
        galsaLixRepository,
        actionHandler::handleSortCompletionEvent,
        actionInvoker::sortAction,
        actionHandler::handleModifyEvent,
        actionHandler::handleNavigationAction
    )

    /**
     * Receives both a DeliverySuggest from a zip selection and a possibly null DeliveryAddress, so
     * it sees either type.
     */
    private val zipHandler = UiEffectHandler(actionHandler::handleZipNavigationEvent, 2)

    private val routerHandler = RouterUiEffectHandler(
        router = detailMiscNavigationRouter,
        handleCompletionEvent = actionHandler::handleCompletionEventForRouter,
        actionInvoker = actionInvoker::deliveryRouterAction,
        handleModifyEvent = actionHandler::handleModifyEvent,
        handleNavigationEvent = actionHandler::handleNavigationAction
    )

    private val nextPlacesHandler = UiEffectHandler(actionInvoker::nextPlacesAction, 2)

    /**
     * Unlike the other click handlers, it gets the OnPartnerPlacesClicked intent itself rather
     * than Unit.
     */
    private val partnerPlacesHandler = UiEffectHandler(actionInvoker::partnerPlacesAction, 2)

    private val searchHandler = UiEffectHandler(actionInvoker::searchAction, 2)

    private val toolbarHandler = UiEffectHandler(actionInvoker::toolbarAction, 2)

    private val actionHandlerProxy = ActionHandlerUiEffectHandler(
        actionResolvingProvider = actionResolvingProvider,
        actionInvoker = actionInvoker::actionInvokerAction,
        handleTransactionEvent = actionHandler::handleTransactionEvent,
        handleCompletionEvent = actionHandler::handleCompletionEvent
    )

    /**
     * Third consumer of OnViewInitialized, after placesLoader and resultHandler.
     */
    private val initHandler = UiEffectHandler(actionInvoker::initAction, 2)

    // Routes every intent stream to its use case on the shared dispatcher and merges the results.
    override fun transform(upstream: kotlinx.coroutines.flow.SharedFlow<Request>): Flow<*> {
        // Every places load needs a Form, but only OnViewInitialized carries one. Reload,
        // switch-to-address, partner-places and zip-selection clicks are paired with the latest
        // OnViewInitialized and reuse its form. For example, after OnViewInitialized(form) a later
        // OnReloadClicked reloads with that same form, and a newer OnViewInitialized replaces it
        // for all later clicks.
        val placesLoads = merge(
            upstream.ofType<GalsaLixIntent>()
                .filterIsInstance<GalsaLixIntent.OnViewInitialized>()
                .map { it.form },
            upstream.ofType<GalsaLixIntent.OnReloadClicked>()
                .withLatestFrom(upstream.ofType<GalsaLixIntent.OnViewInitialized>())
                .map { it.second.form },
            upstream.ofType<GalsaLixIntent.OnSwitchToAddressClicked>()
                .withLatestFrom(upstream.ofType<GalsaLixIntent.OnViewInitialized>())
                .map { it.second.form },
            upstream.ofType<GalsaLixIntent.OnPartnerPlacesClicked>()
                .withLatestFrom(upstream.ofType<GalsaLixIntent.OnViewInitialized>())
                .map { it.second.form },
            upstream.ofType<GalsaLixIntent.OnZipSelected>()
                .withLatestFrom(upstream.ofType<GalsaLixIntent.OnViewInitialized>())
                .map { it.second.form }
        )
        // One dispatcher serves every use case below, so changing it here moves them all.
        val dispatcher = Dispatchers.Default
        val places = placesLoads.applyUseCase(placesLoader, dispatcher)
        val results = upstream.ofType<GalsaLixIntent.OnViewInitialized>()
            .applyUseCase(resultHandler, dispatcher)
        // Filtering runs on whatever debounced() emits, so "120" goes on to suggestHandler while
        // "" or "  " is dropped. Clearing the field therefore sends no suggestion request.
        val suggestions = upstream.ofType<GalsaLixIntent.OnZipTextChanged>()
            .map { it.zip }
            .debounced()
            .filter { it.isNotBlank() }
            .applyUseCase(suggestHandler, dispatcher)
        // The two payload types merge into one stream of their common supertype, and a null
        // deliveryAddress passes through as null rather than being filtered out.
        val zipSelections = merge(
            upstream.ofType<GalsaLixIntent.OnZipSelected>().map { it.deliverySuggest },
            upstream.ofType<GalsaLixIntent.OnAddressSelected>().map { it.deliveryAddress }
        ).applyUseCase(zipHandler, dispatcher)
        // map { } turns each click into Unit, so the handler gets a bare signal; the other
        // payload-free clicks below follow the same pattern.
        val addressChanges = upstream.ofType<GalsaLixIntent.OnChangeAddressClicked>()
            .map { }
            .applyUseCase(routerHandler, dispatcher)
        val nextPlaces = upstream.ofType<GalsaLixIntent>()
            .filterIsInstance<GalsaLixIntent.OnNextPlacesClicked>()
            .map { }
            .applyUseCase(nextPlacesHandler, dispatcher)
        val toolbarClicks = upstream.ofType<GalsaLixIntent.OnToolbarArrowClicked>()
            .map { }
            .applyUseCase(toolbarHandler, dispatcher)
        val searchFocuses = upstream.ofType<GalsaLixIntent.OnSearchFocused>()
            .map { }
            .applyUseCase(searchHandler, dispatcher)
        val sorts = upstream.ofType<GalsaLixIntent.OnSortClicked>()
            .map { it.sort }
            .applyUseCase(sortHandler, dispatcher)
        // favoritesHandler sees three payload shapes in one stream: a DeliveryPlace for a
        // favourite toggle, Unit for a places reload, and the search String. The search text is
        // debounced on the intent before being unwrapped.
        val favorites = merge(
            upstream.ofType<GalsaLixIntent.OnFavoriteClicked>().map { it.place },
            upstream.ofType<GalsaLixIntent.OnPlacesReloadClicked>().map { },
            upstream.ofType<GalsaLixIntent.OnSearchTextChanged>().debounced().map { it.search }
        ).applyUseCase(favoritesHandler, dispatcher)
        val confirmations = upstream.ofType<GalsaLixIntent.OnConfirmClicked>()
            .map { }
            .applyUseCase(navigationHandler, dispatcher)
        // No map here, so the intent object itself is passed. The same click also reloads places
        // through placesLoads.
        val partnerPlaces = upstream.ofType<GalsaLixIntent.OnPartnerPlacesClicked>()
            .applyUseCase(partnerPlacesHandler, dispatcher)
        val navigations = upstream.ofType<GalsaLixIntent.OnNavigationClicked>()
            .map { it.navigationReference }
            .applyUseCase(actionHandlerProxy, dispatcher)
        // The same selection also reaches zipHandler; here only the address, possibly null, goes
        // to the repository-based handler.
        val addresses = upstream.ofType<GalsaLixIntent.OnAddressSelected>()
            .map { it.deliveryAddress }
            .applyUseCase(addressHandler, dispatcher)
        // All fifteen streams are collected together, so their outputs interleave in arrival order
        // rather than in the order listed.
        return merge(
            places,
            results,
            suggestions,
            zipSelections,
            addressChanges,
            nextPlaces,
            toolbarClicks,
            searchFocuses,
            sorts,
            favorites,
            confirmations,
            partnerPlaces,
            navigations,
            addresses,
            upstream.ofType<GalsaLixIntent.OnViewInitialized>().applyUseCase(initHandler, dispatcher)
        )
    }
}
