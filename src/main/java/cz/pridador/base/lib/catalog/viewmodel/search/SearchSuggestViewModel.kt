/*
 * Turns the suggest screen's stream of requests into one merged flow of results.
 * IntentFilterStream splits out each kind of request. Related kinds are grouped and sent through
 * one of the handler fields, which are built once at construction and so are shared by every
 * transform call. Suggest and state-mapping work pass no dispatcher, while action, navigation,
 * callback and side-effect work are given EffectContexts.main. Analytics events are only observed
 * through a tracker and do not go through a handler.
 */
package cz.pridador.base.lib.catalog.viewmodel.search

import app.callbacks.CallbackHandler
import app.callbacks.ViewModelHandler
import app.auth.storage.NavigationLambda
import app.auth.storage.ViewModelLambda
import app.di.AnalyticsEventFactory
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import app.flow3.StreamAdapter
import app.flow3.StreamWrapper
import app.flow3.TransformedStream
import app.flow3.mergeStreams
import app.flow3.onEachStream
import app.flow3.prepareStream
import work.asDataStream
import work.mergeTwo
import work.toStreamWrapper
import app.dispatch.VariantCallback
import app.di3.StateMapper
import app.flow5.ClickStreamMapper
import app.flow5.IntentFilterStream
import app.flow5.MergedStreamMapper
import app.flow5.StreamMapper
import app.flow5.StreamTransformer
import app.flow5.SuggestClickAction
import app.flow5.SuggestViewState
import cz.pridador.base.api.catalog.navigation.model.SuggestVariant
import cz.pridador.base.utils.navigation.command.SideEffect
import actionresolving.ActionResolvingProvider
import hf0.SearchSuggestNavigationRouter
import app.mvi.BaseViewModel
import app.mvi.EmptyState
import app.mvi.StateValue
import app.mvi.applyUseCase
import app.messaging.internal.GetProductDebouncedUseCase
import app.navigation9.AnalyticsNavigationProvider
import ny.ListNavigationRouter
import app.auth.form.ActionResolvingHandler
import px.AnalyticsTracker
import core.dispatchers.EffectContexts
import app.flow5.SearchActionMapper

/**
 * Starts from a SuggestViewState that holds the given variant, with its other slots set to null,
 * false, EmptyState, empty StateValue wrappers or a do-nothing side effect; the same variant is
 * also passed to the suggest handler's VariantCallback.
 */
class SearchSuggestViewModel(
    variant: SuggestVariant?,
    val listNavigationRouter: ListNavigationRouter,
    val analyticsNavigationRouter: AnalyticsNavigationProvider,
    actionResolvingProvider: ActionResolvingProvider,
    searchSuggestNavigationRouter: SearchSuggestNavigationRouter,
    getProductDebouncedUseCase: GetProductDebouncedUseCase?
) : BaseViewModel<SuggestViewState>(
    SuggestViewState(
        variant,
        null,
        false,
        StateValue(null),
        EmptyState,
        false,
        StateValue(null),
        SideEffect.doNothing()
    )
) {

    /**
     * Built once from the possibly null debounced product use case and SearchActionMapper
     * instances 0 and 1; every suggest source merged in transform ends up here.
     */
    val suggestHandler = createUseCaseHandler(
        getProductDebouncedUseCase,
        VariantCallback(this, 1, variant),
        SearchActionMapper(this, 0),
        SearchActionMapper(this, 1)
    )

    /**
     * Shared by both state flows in transform, so requests from either source reach the same
     * handler instance.
     */
    val stateMappingHandler = ViewModelHandler(this, 4, StateMapper(5))

    /**
     * Serves two flows in transform: the five-source action merge and the single-source resolved
     * action stream.
     */
    val actionResolving = ActionResolvingHandler(
        actionResolvingProvider,
        ViewModelLambda(3, this),
        SearchActionMapper(this, 2),
        SearchActionMapper(this, 3)
    )

    /**
     * The SearchActionMapper instances across these fields use the indices 0 to 5, each one once;
     * this handler takes index 4.
     */
    val intentCallbackHandler = CallbackHandler(SearchActionMapper(this, 4), 2)

    /**
     * Receives navigation only after the merged clicks have been turned into SuggestClickAction
     * values in transform.
     */
    val navigationHandler = CallbackHandler(NavigationLambda(this, 4, searchSuggestNavigationRouter), 2)

    /**
     * Handles the last source in the final merge, which comes straight from its filter without any
     * wrapper.
     */
    val sideEffectHandler = CallbackHandler(SearchActionMapper(this, 5), 2)

    /**
     * Each IntentFilterStream index from 0 to 21 is used exactly once, so every filtered request
     * kind feeds exactly one of the merged flows.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // Counts every intent binding set up below.
        val counter = launchCount
        // Together with the 21 increments that follow, one transform call raises the counter by 22
        // in total.
        counter.incrementAndGet()
        val firstSuggestSource = StreamMapper(StreamAdapter(IntentFilterStream(intents, 10), 1), 0)
        counter.incrementAndGet()
        val secondSuggestSource = StreamWrapper(18, StreamTransformer(StreamAdapter(IntentFilterStream(intents, 14), 0), 0))
        counter.incrementAndGet()
        val thirdSuggestSource = StreamWrapper(19, StreamWrapper(24, IntentFilterStream(intents, 15)))
        counter.incrementAndGet()
        val fourthSuggestSource = StreamAdapter(asDataStream(IntentFilterStream(intents, 16)), 4)
        // The four suggest sources are merged and then prepared before the suggest handler runs;
        // the null argument means no dispatcher is given here.
        val suggestFlow = applyUseCase(
            prepareStream(
                mergeStreams(firstSuggestSource, secondSuggestSource, thirdSuggestSource, StreamWrapper(20, fourthSuggestSource))
            ),
            suggestHandler,
            null
        )

        counter.incrementAndGet()
        val firstStateSource = StreamWrapper(21, StreamTransformer(StreamAdapter(IntentFilterStream(intents, 17), 0), 1))
        // Both state sources reach stateMappingHandler, but only the second one goes through
        // prepareStream first.
        val firstStateFlow = applyUseCase(firstStateSource, stateMappingHandler, null)
        counter.incrementAndGet()
        val secondStateSource = asDataStream(IntentFilterStream(intents, 18))
        val secondStateFlow = applyUseCase(prepareStream(StreamAdapter(secondStateSource, 5)), stateMappingHandler, null)

        counter.incrementAndGet()
        val firstActionSource = StreamWrapper(22, IntentFilterStream(intents, 19))
        counter.incrementAndGet()
        val secondActionSource = StreamWrapper(23, IntentFilterStream(intents, 20))
        counter.incrementAndGet()
        val thirdActionSource = StreamWrapper(5, IntentFilterStream(intents, 21))
        counter.incrementAndGet()
        val fourthActionSource = StreamWrapper(6, IntentFilterStream(intents, 0))
        counter.incrementAndGet()
        val actionSources = mergeStreams(
            firstActionSource,
            secondActionSource,
            thirdActionSource,
            fourthActionSource,
            StreamWrapper(7, IntentFilterStream(intents, 1))
        )
        // This main context is given to every applyUseCase call after this point, while the
        // analytics flow runs without it.
        val dispatcher = EffectContexts.main
        val actionFlow = applyUseCase(MergedStreamMapper(actionSources, 1), actionResolving, dispatcher)

        counter.incrementAndGet()
        val firstClickSource = StreamWrapper(8, IntentFilterStream(intents, 2))
        counter.incrementAndGet()
        val secondClickSource = StreamWrapper(9, IntentFilterStream(intents, 3))
        counter.incrementAndGet()
        val thirdClickSource = StreamWrapper(10, IntentFilterStream(intents, 4))
        counter.incrementAndGet()
        val fourthClickSource = StreamWrapper(11, IntentFilterStream(intents, 5))
        counter.incrementAndGet()
        val clickSources = mergeStreams(
            firstClickSource,
            secondClickSource,
            thirdClickSource,
            fourthClickSource,
            StreamWrapper(12, IntentFilterStream(intents, 6))
        )
        // The five click sources are mapped once after merging, then joined with one more source
        // before analytics receives them.
        val mappedClicks = StreamWrapper(13, MergedStreamMapper(clickSources, 0))
        counter.incrementAndGet()
        val analyticsSources = mergeTwo(mappedClicks, StreamWrapper(14, IntentFilterStream(intents, 7)))
        val eventFactory = AnalyticsEventFactory(20)
        // Analytics does not use applyUseCase; onEachStream calls the tracker for each event, and
        // toStreamWrapper wraps the result before the final merge.
        val analyticsFlow = toStreamWrapper(
            onEachStream(analyticsSources, AnalyticsTracker(analyticsNavigationRouter, eventFactory, null))
        )

        counter.incrementAndGet()
        val firstNavigationSource = StreamWrapper(4, StreamWrapper(25, IntentFilterStream(intents, 8)))
        counter.incrementAndGet()
        val navigationSources = mergeTwo(firstNavigationSource, StreamWrapper(15, IntentFilterStream(intents, 9)))
        // The two navigation sources are merged, mapped by ClickStreamMapper and turned into
        // SuggestClickAction values, and then navigationHandler runs on the main context.
        val navigationFlow = applyUseCase(
            TransformedStream(ClickStreamMapper(navigationSources, 0), SuggestClickAction(this, null), 5),
            navigationHandler,
            dispatcher
        )

        counter.incrementAndGet()
        val resolvedActionFlow = applyUseCase(StreamWrapper(16, IntentFilterStream(intents, 11)), actionResolving, dispatcher)
        counter.incrementAndGet()
        val callbackFlow = applyUseCase(StreamWrapper(17, IntentFilterStream(intents, 12)), intentCallbackHandler, dispatcher)
        counter.incrementAndGet()
        // Nine flows are merged into the one returned, and the side-effect flow is built inline as
        // the last argument.
        return mergeStreams(
            suggestFlow,
            firstStateFlow,
            secondStateFlow,
            actionFlow,
            analyticsFlow,
            navigationFlow,
            resolvedActionFlow,
            callbackFlow,
            applyUseCase(IntentFilterStream(intents, 13), sideEffectHandler, dispatcher)
        )
    }
}
