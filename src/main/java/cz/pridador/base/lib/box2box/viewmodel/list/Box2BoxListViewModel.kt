/*
 * Turns the shared request stream into one merged result stream for the Box2Box list screen.
 * transform splits the upstream with IntentTypeFilter. Each filtered stream goes either to
 * executeUseCase, paired with one of the five Box2BoxIntentMapper fields, or to applyUseCase,
 * paired with a handler field built during construction. The start intent, two combined intent
 * pairs and the repository's observed data are merged into a single input for stateReducer. All
 * the results are then merged and returned.
 */
package cz.pridador.base.lib.box2box.viewmodel.list

import actionflow.ActionResolvingFlowHandler
import actionhandling.ActionResolvingHandler
import actionresolving.ActionResolvingProvider
import app.flow3.BlockOperatorFlow
import af1.k0_2
import app.flow3.OperatorFlow
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import app.box2box.Box2BoxRepository
import box2boxlist.Box2BoxListState
import box2boxlist.ListFlowMapper
import box2boxlist.ListStateCombiner
import box2boxlist.ListSuspendAction
import box2boxusecase.Box2BoxListUseCase
import cz.pridador.base.android.order.ui.fragment.IndexedCallback
import app.cache.MappedFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import flowutils.wrapFlow
import handlers.CallbackHandler
import handlers.IntentHandler
import intentfilter.IntentTypeFilter
import app.crosssell.effects.CrossSellFlowMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import reducer.Box2BoxListStateReducer
import remoteconfig.RemoteConfig
import storenavigation.StoreNavigationRouter
import kotlinx.coroutines.flow.distinctUntilChanged
import app.box2box.actions.Box2BoxIntentMapper
import app.box2box.actions.ConfigBririNo

/**
 * actionResolvingProvider has no val, so only the actionFlow and eventSource initializers use it.
 * The four Box2BoxListUseCase parameters share one type and differ only in which filtered stream
 * transform feeds each of them.
 */
class Box2BoxListViewModel(
    val dataSource: Box2BoxRepository,
    val stateReducer: Box2BoxListStateReducer,
    val productsSource: Box2BoxListUseCase,
    val categoriesSource: Box2BoxListUseCase,
    val filtersSource: Box2BoxListUseCase,
    val sortSource: Box2BoxListUseCase,
    actionResolvingProvider: ActionResolvingProvider,
    val analyticsApiProvider: AnalyticsApiProvider,
    val remoteConfiguration: RemoteConfig,
    val storeNavigationRouter: StoreNavigationRouter
) : BaseViewModel<Box2BoxListState>(
    initialState = Box2BoxListState()
) {
    /**
     * Each of these five mappers goes to exactly one executeUseCase call. headerHandler goes with
     * stateReducer, retryHandler with categoriesSource, refreshHandler with productsSource,
     * pageHandler with filtersSource and errorHandler with sortSource, so the field names do not
     * show which use case each serves.
     */
    private val headerHandler = Box2BoxIntentMapper(this, 0)

    private val retryHandler = Box2BoxIntentMapper(this, 10)

    private val refreshHandler = Box2BoxIntentMapper(this, 11)

    private val pageHandler = Box2BoxIntentMapper(this, 12)

    private val errorHandler = Box2BoxIntentMapper(this, 1)

    // Routes each filtered intent stream to its handler and merges the results.
    override fun transform(upstream: SharedFlow<Request>): Flow<Any> {
        // launchCount is incremented once before each IntentTypeFilter is created, 19 times per
        // call of transform.
        val counter = launchCount
        counter.incrementAndGet()
        val startIntents = IntentTypeFilter(upstream, 18)
        // The start intents pass through k0_2 and then Box2BoxListStartAction via
        // BlockOperatorFlow and MappedFlow. The result becomes one of the four reducer inputs.
        val firstStartIntent = k0_2(startIntents, 1)
        val startAction = Box2BoxListStartAction(this, null)
        val startedFlow = BlockOperatorFlow(firstStartIntent, startAction, 5)
        val startFlow = MappedFlow(startedFlow, 3)
        counter.incrementAndGet()
        val firstPairLeft = IntentTypeFilter(upstream, 19)
        counter.incrementAndGet()
        val firstPairRight = IntentTypeFilter(upstream, 20)
        // combineFlows joins one filtered stream with a second one passed through
        // CrossSellFlowMapper, using FirstIntentCombiner. The next pair has the same shape with
        // SecondIntentCombiner.
        val firstPairFlow = combineFlows(firstPairLeft, CrossSellFlowMapper(firstPairRight, 23), FirstIntentCombiner())
        counter.incrementAndGet()
        val secondPairLeft = IntentTypeFilter(upstream, 21)
        counter.incrementAndGet()
        val secondPairRight = IntentTypeFilter(upstream, 22)
        val secondPairFlow = combineFlows(secondPairLeft, CrossSellFlowMapper(secondPairRight, 24), SecondIntentCombiner())
        // Repository data is not an intent stream. It is combined with a filtered intent stream
        // through ListStateCombiner(0) so that repository updates also reach the reducer.
        val repositoryFlow = dataSource.observeData()
        counter.incrementAndGet()
        val repositoryIntents = IntentTypeFilter(upstream, 23)
        // merge collects all four inputs concurrently, so the reducer receives their emissions in
        // arrival order, with no ordering between sources.
        val reducerInput = merge(
            startFlow,
            firstPairFlow,
            secondPairFlow,
            combineFlows(repositoryFlow, CrossSellFlowMapper(repositoryIntents, 25), ListStateCombiner(0))
        )
        // Dispatchers.IO goes to every executeUseCase call and to the listState, action and event
        // handlers. The four CallbackHandler fields are applied with null instead.
        val dispatcher = Dispatchers.IO
        val reducerFlow = executeUseCase(reducerInput, stateReducer, headerHandler, dispatcher)
        counter.incrementAndGet()
        val creditHeaderIntents = IntentTypeFilter(upstream, 24)
        val creditHeaderResult = applyUseCase(k0_2(creditHeaderIntents, 1), creditHeaderFlow, null)
        counter.incrementAndGet()
        val listStateResult = applyUseCase(IntentTypeFilter(upstream, 25), listStateFlow, dispatcher)
        counter.incrementAndGet()
        val actionIntents = IntentTypeFilter(upstream, 26)
        val mappedActionIntents = CrossSellFlowMapper(actionIntents, 26)
        counter.incrementAndGet()
        val secondActionIntents = IntentTypeFilter(upstream, 8)
        // Two separately filtered intent streams are merged so that both feed the single
        // actionFlow handler.
        val actionResult = applyUseCase(merge(mappedActionIntents, CrossSellFlowMapper(secondActionIntents, 27)), actionFlow, dispatcher)
        counter.incrementAndGet()
        val eventIntents = IntentTypeFilter(upstream, 9)
        val mappedEventIntents = CrossSellFlowMapper(eventIntents, 28)
        val eventAction = ListSuspendAction(this, null)
        // Event intents run through ListSuspendAction via BlockOperatorFlow before they reach
        // eventSource.
        val eventResult = applyUseCase(BlockOperatorFlow(mappedEventIntents, eventAction, 5), eventSource, dispatcher)
        counter.incrementAndGet()
        val productsIntents = IntentTypeFilter(upstream, 10)
        val productsResult = executeUseCase(CrossSellFlowMapper(productsIntents, 21), productsSource, refreshHandler, dispatcher)
        counter.incrementAndGet()
        val filtersIntents = IntentTypeFilter(upstream, 11)
        val filtersResult = executeUseCase(CrossSellFlowMapper(filtersIntents, 22), filtersSource, pageHandler, dispatcher)
        counter.incrementAndGet()
        val creditBannerIntents = IntentTypeFilter(upstream, 12)
        val creditBannerResult = applyUseCase(CrossSellFlowMapper(creditBannerIntents, 29), creditBannerFlow, null)
        counter.incrementAndGet()
        val wrappedCategoriesIntents = wrapFlow(IntentTypeFilter(upstream, 13))
        val indexedCategoriesIntents = OperatorFlow(wrappedCategoriesIntents, 13)
        // distinctUntilChanged drops consecutive equal values from this stream only. The second
        // categories stream merged below is not deduplicated, so repeats from it still reach
        // categoriesSource.
        val categoriesInput = ListFlowMapper(indexedCategoriesIntents, 1).distinctUntilChanged()
        counter.incrementAndGet()
        val categoriesIntents = IntentTypeFilter(upstream, 14)
        val categoriesResult = executeUseCase(
            merge(categoriesInput, ListFlowMapper(categoriesIntents, 2)),
            categoriesSource,
            retryHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val headerIntents = IntentTypeFilter(upstream, 15)
        val headerResult = applyUseCase(ListFlowMapper(headerIntents, 0), headerFlow, null)
        counter.incrementAndGet()
        val sortIntents = IntentTypeFilter(upstream, 16)
        val sortResult = executeUseCase(ListFlowMapper(sortIntents, 3), sortSource, errorHandler, dispatcher)
        counter.incrementAndGet()
        // Twelve result flows are merged into the returned Flow<Any>. The last one, for
        // filtersFlow, is built inline, and its filter is the nineteenth one counted.
        return merge(
            reducerFlow,
            creditHeaderResult,
            listStateResult,
            actionResult,
            eventResult,
            productsResult,
            filtersResult,
            creditBannerResult,
            categoriesResult,
            headerResult,
            sortResult,
            applyUseCase(IntentTypeFilter(upstream, 17), filtersFlow, null)
        )
    }

    private val listStateFlow = IntentHandler(this, 4, IndexedCallback(18))

    /**
     * actionFlow and eventSource share actionResolvingProvider but use different handler classes
     * and mapper arguments. actionFlow receives two merged intent streams, while eventSource
     * receives the stream after ListSuspendAction.
     */
    private val actionFlow = ActionResolvingHandler(
        actionResolvingProvider,
        ConfigBririNo(this, 0),
        Box2BoxIntentMapper(this, 2),
        Box2BoxIntentMapper(this, 3),
    )

    private val eventSource = ActionResolvingFlowHandler(
        actionResolvingProvider,
        ConfigBririNo(this, 1),
        Box2BoxIntentMapper(this, 4),
        Box2BoxIntentMapper(this, 5),
    )

    /**
     * The four CallbackHandler fields share the argument 2 and differ only in their mapper.
     * transform applies each one with a null dispatcher.
     */
    private val creditBannerFlow = CallbackHandler(Box2BoxIntentMapper(this, 6), 2)
    private val headerFlow = CallbackHandler(Box2BoxIntentMapper(this, 7), 2)
    private val creditHeaderFlow = CallbackHandler(Box2BoxIntentMapper(this, 8), 2)
    private val filtersFlow = CallbackHandler(Box2BoxIntentMapper(this, 9), 2)

}
