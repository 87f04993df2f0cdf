/*
 * Turns benchmark screen intents into actions. The shared intent stream is split by intent type,
 * each branch runs through its own processor on Dispatchers.Default, and the three result flows
 * are merged into one action flow. View initialization goes to the web-navigation use case, the
 * toolbar arrow to a joined processor built around a how-it-works invoker, and navigation clicks
 * to an action resolver. Each processor is created once per view model and reused for every intent
 * on its branch.
 */
package cz.pridador.base.lib.product.detail.viewmodel.benchmark

import product.benchmark.BenchmarkHowItWorkInvoker
import app.navigation10.CommodityBenchmarkViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import app.messaging.internal.ActionResolver
import actionresolving.ActionResolvingProvider
import usecase.ActionUseCase
import webnavigation.WebNavigationRouter

internal class CommodityBenchmarkViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    webNavigationRouter: WebNavigationRouter,
) : BaseViewModel<CommodityBenchmarkViewState>(
    initialState = CommodityBenchmarkViewState()
) {

    /**
     * Despite its name, actionFlow wires this to the OnViewInitialized branch, not to the toolbar
     * arrow.
     */
    private val toolbarProcessor =
        ActionUseCase(::processWebNavigationActions, 2)

    /**
     * Serves the OnToolbarArrowClicked branch, combining the how-it-works invoker with page and
     * web-navigation processing under EffectHandler.SEQUENTIAL.
     */
    private val navigationProcessor =
        actionJoiner(
            BenchmarkHowItWorkInvoker(webNavigationRouter),
            ::processPageActions,
            ::processWebNavigationActions,
            EffectHandler.SEQUENTIAL,
        )

    /**
     * Serves the OnNavigationClicked branch, passing the provider and three action-context
     * callbacks (toolbar, general, analytics) to ActionResolver.
     */
    private val actionResolver = ActionResolver(
        actionResolvingProvider,
        ::processToolbarActionContextAction,
        ::processActionContextAction,
        ::processActionContextAnalyticsAction,
    )

    override fun actionFlow(
        intentIndexedFlow: SharedFlow<IndexedValue<CommodityBenchmarkIntent>>,
    ): Flow<CommodityBenchmarkAction> {
        // All three branches read the same shared flow, so every intent reaches each filter, and
        // each of the three intent types passes exactly one of them.
        val toolbarAction =
            intentIndexedFlow
                .mapToActionFiltered { it is CommodityBenchmarkIntent.OnToolbarArrowClicked }
                .applyUseCase(navigationProcessor, Dispatchers.Default)

        // The type-parameter form keeps only OnNavigationClicked, so this branch carries the
        // clicked navigation reference.
        val actionContextAction =
            intentIndexedFlow
                .mapToActionFiltered<CommodityBenchmarkIntent.OnNavigationClicked, CommodityBenchmarkIntent>()
                .applyUseCase(actionResolver, Dispatchers.Default)

        val webNavigationAction =
            intentIndexedFlow
                .mapToActionFiltered { intent -> intent is CommodityBenchmarkIntent.OnViewInitialized }
                .applyUseCase(toolbarProcessor, Dispatchers.Default)

        // merge interleaves the branches as they emit, so actions coming from different intents
        // have no fixed order relative to each other.
        return merge(
            toolbarAction,
            actionContextAction,
            webNavigationAction,
        )
    }
}
