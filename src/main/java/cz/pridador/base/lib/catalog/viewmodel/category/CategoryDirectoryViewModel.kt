/*
 * Drives the category directory screen state from incoming requests. transform splits the shared
 * request flow into eight filtered substreams and sends each through a loader, a resolver, an
 * analytics call or a state callback. It then merges the six resulting streams into one flow, and
 * collecting that flow runs them all. Every path ends in setState on one
 * CategoryDirectoryViewState, which starts with empty content, a null message, a hidden progress
 * dialog and a no-op side effect.
 */
package cz.pridador.base.lib.catalog.viewmodel.category

import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import catalogflow.MappedRequestFlow
import catalogflow.RequestFilterFlow
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import flow.OperatorFlow
import kotlinx.coroutines.flow.Flow
import flow.WrappedFlow
import flowutil.BoundFlow
import app.handlers.MultiHandler
import loader.CategoryLoader
import mapping.IndexedMapFlow
import app.mvi.BaseViewModel
import mvi.ContentState
import mvi.Empty
import app.mvi.OneShotEvent
import app.mvi.applyUseCase
import app.auth.form.ActionResolvingTransformer
import routing.SearchRouter
import transformers.SuspendTransformer
import app.catalog.viewstate.CategoryDirectoryViewState
import kotlinx.coroutines.flow.merge

class CategoryDirectoryViewModel(
    val defaultPath: Meta,
    actionResolvingProvider: ActionResolvingProvider,
    searchRouter: SearchRouter,

    private val productSource: MultiHandler?,
    private val categoryLoader: CategoryLoader?,
    private val analyticsProvider: AnalyticsApiProvider,
) : BaseViewModel<CategoryDirectoryViewState>(
    CategoryDirectoryViewState(
        lastVisitedContent = Empty,
        categories = Empty,
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing()
    )
) {
    /**
     * Stores whatever content state the category loader delivers; the last-visited callback below
     * does the same for its own field.
     */
    private val onCategoriesLoaded = { categories: ContentState ->
        setState { it.copy(categories = categories) }
    }

    private val onLastVisitedLoaded = { content: ContentState ->
        setState { it.copy(lastVisitedContent = content) }
    }

    /**
     * showProgress opens the dialog before resolving, and both result callbacks reset
     * progressDialogVisible, so the dialog stays up only until an effect or a message arrives.
     */
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        ::showProgress,
        { effect -> setState { it.copy(progressDialogVisible = false, sideEffect = effect) } },
        { message -> setState { it.copy(progressDialogVisible = false, message = OneShotEvent(message)) } }
    )

    /**
     * Only records an analytics event and changes no state.
     */
    private val searchSync = SuspendTransformer {
        analyticsProvider.trackSearchOpened()
    }

    // The router turns a search request into the navigation side effect
    private val routingEffect = FunctionCallback({ intent ->
        setState { it.copy(sideEffect = searchRouter.createSearchEffect(intent)) }
    }, 2)

    override fun transform(request: SharedFlow<app.mvi.Request>): Flow<*> {
        // Every stream built here is counted by the base view model
        val counter = launchCount
        // There are eight increments in all, one before each filtered request flow, so a single
        // call raises the count by eight.
        counter.incrementAndGet()
        val initializedFlow = WrappedFlow(RequestFilterFlow(request, 6), 1)
        val initializedTransformer = SuspendTransformer {
            // Resets both content fields to Empty, dropping previously shown categories and
            // last-visited items.
            setState { it.copy(lastVisitedContent = Empty, categories = Empty) }
        }
        val dispatcher = Dispatchers.Default
        val initializedStream = applyUseCase(initializedFlow, initializedTransformer, dispatcher)
        counter.incrementAndGet()
        val categoriesStream = BaseViewModel.applyUseCase(
            WrappedFlow(RequestFilterFlow(request, 7), 1),
            categoryLoader,
            onCategoriesLoaded,
            dispatcher
        )
        counter.incrementAndGet()
        val lastVisitedRequests = WrappedFlow(RequestFilterFlow(request, 8), 1)
        counter.incrementAndGet()
        // Only the first of the two merged flows is wrapped; both feed the same last-visited
        // loader after being bound to this view model.
        val mergedLastVisitedRequests = merge(lastVisitedRequests, RequestFilterFlow(request, 9))
        val lastVisitedStream = BaseViewModel.applyUseCase(
            BoundFlow(mergedLastVisitedRequests, this, 14),
            productSource,
            onLastVisitedLoaded,
            dispatcher
        )
        counter.incrementAndGet()
        val categoryClickRequests = RequestFilterFlow(request, 10)
        // Each click is reported to analytics inside OperatorFlow before being mapped for the
        // action resolver; the product path below differs only in its filter and mapping
        // arguments.
        val categoryClicks = MappedRequestFlow(
            OperatorFlow(categoryClickRequests, { intent -> analyticsProvider.trackClick(intent) }, 5),
            1
        )
        counter.incrementAndGet()
        val productClickRequests = RequestFilterFlow(request, 11)
        val productClicks = MappedRequestFlow(
            OperatorFlow(productClickRequests, { intent -> analyticsProvider.trackClick(intent) }, 5),
            2
        )
        val actionStream = applyUseCase(
            merge(categoryClicks, productClicks),
            actionResolver,
            dispatcher
        )
        counter.incrementAndGet()
        val searchRequests = RequestFilterFlow(request, 12)
        // Search and routing use a null dispatcher, unlike the other streams, which run on
        // Dispatchers.Default.
        val searchStream = applyUseCase(IndexedMapFlow(searchRequests, 27), searchSync, null)
        counter.incrementAndGet()
        val routingRequests = RequestFilterFlow(request, 13)
        // kotlinx merge collects all six streams concurrently, so their state updates have no
        // guaranteed order.
        return merge(
            initializedStream,
            categoriesStream,
            lastVisitedStream,
            actionStream,
            searchStream,
            applyUseCase(IndexedMapFlow(routingRequests, 26), routingEffect, null)
        )
    }

    private fun showProgress() {
        setState { it.copy(progressDialogVisible = true) }
    }
}
