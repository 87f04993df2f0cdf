/*
 * Drives a parameter-list filter screen. The view model holds a ParamListStateHolder seeded from
 * the navigation params and builds one processor per kind of request, most of them wrapping the
 * same pagingViewModel instance. transform splits the incoming request stream by numeric filter
 * and selector keys, binds each slice to its processor on backgroundDispatcher, and merges the
 * resulting 28 streams into one flow. The companion builds stack items whose title depends on the
 * list type and, for producers, on the holder's current data.
 */
package cz.pridador.base.lib.catalog.viewmodel.param

import actionresolving.ActionResolvingHandler
import actionresolving.ActionResolvingProvider
import actionselectors.ActionSelector
import actiontransforms.ActionTransform
import branches.BranchTexts
import callbacks.ViewModelCallback
import remoteconfig.RemoteConfig
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import delegatecallbacks.DelegateCallback
import delegates.Delegate
import dispatch.backgroundDispatcher
import filteractions.FilterActionHandler
import filtercallbacks.FilterCallbackHandler
import filterstate.DefaultFilterState
import app.catalog.pagination.FilterState
import filterstate.FilterStateTransform
import handlers.ActionHandler
import handlers.ScopedActionHandler
import loaders.FilterParamsLoader
import location.LocationSourceContract
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import navigation.ListNavigationRouter
import paramcallbacks.ParamListParamsCallback
import paramcallbacks.ParamListProvider
import paramhandlers.FilterCommandHandler
import paramhandlers.FilterResetHandler
import paramhandlers.FilterSummaryHandler
import paramhandlers.FilterToggleHandler
import paramhandlers.ParamListContentHandler
import paramhandlers.ParamSelectionHandler
import paramhandlers.ProducerHandler
import paramhandlers.ProductNavigationHandler
import paramhandlers.SearchHandler
import paramstate.ActionFilter
import paramstate.ActionMapper
import app.flow30.ParamListStateHolder
import sharing.shareStream
import statemapping.StateMapping
import app.localtitle.flow.StepMarkerC
import stepstreams.asStream
import kotlinx.coroutines.flow.SharedFlow
import streams.MappedStream
import kotlinx.coroutines.flow.Flow
import streams.TransformedStream
import streams.Streams.distinct
import kotlinx.coroutines.flow.merge
import streams.Streams.flowOn
import text.CancellationReasonContinuation
import app.resource.LocalizedText
import texts.ParamTexts
import viewcallbacks.FilterViewCallback
import viewcallbacks.ViewCallback
import app.catalog.param.ParamListIntentHandler
import app.catalog.param.ParamListSimpleAction

/**
 * pagingViewModel must be a DefaultFilterState whose filterParams value is a ProductFilterParams,
 * because the casts in the property initialisers throw ClassCastException during construction
 * otherwise. The superclass gets a holder wrapping ParamListStackItem(params) built from params
 * alone, not through createStackItem.
 */
class ParamListViewModel(
    params: ParamListParams,
    pagingViewModel: FilterState,
    stateController: StepMarkerC,
    locationRepository: LocationSourceContract,
    actionDispatcher: Delegate,
    actionResolvingProvider: ActionResolvingProvider,
    stringResolver: CancellationReasonContinuation,
    productListNavigationRouter: ListNavigationRouter,
    remoteConfiguration: RemoteConfig,
) : BaseViewModel<ParamListStateHolder>(ParamListStateHolder(ParamListStackItem(params))) {

    /**
     * Takes the filterParams value current at construction, and the val is never reassigned
     * afterwards.
     */
    private val productFilterParams =
        (pagingViewModel as DefaultFilterState).filterParams.value as ProductFilterParams

    /**
     * The handlers that receive this get the view model while its constructor is still running, so
     * properties declared further down are not yet assigned if a handler reads them at that point.
     */
    private val navigationFlow = ScopedActionHandler(this, 4, ViewCallback(this))

    private val contentFlow = ScopedActionHandler(this, 4, ParamListProvider(this, 1))

    private val bannerFlow = ScopedActionHandler(this, 4, ParamListProvider(this, 3))

    /**
     * dialogFlow and branchFlow use a plain ActionHandler with 2 rather than a
     * ScopedActionHandler, and transform feeds them from filter keys 16 and 22.
     */
    private val dialogFlow = ActionHandler(ParamListIntentHandler(this, 13), 2)

    private val closeFlow = ScopedActionHandler(this, 4, ViewCallback(24))

    /**
     * Combines a loader over pagingViewModel with one simple action and two intent handlers, and
     * requests reach it from filter key 13.
     */
    private val paramStateFlow = createProcessor(
        FilterParamsLoader(pagingViewModel),
        ParamListSimpleAction(this, 14),
        ParamListIntentHandler(this, 15),
        ParamListIntentHandler(this, 16),
    )

    /**
     * Watches selectionState as reshaped by FilterStateTransform with 1, together with the raw
     * filterParams and the stateController steps, and requests reach it from filter key 23.
     */
    private val pageLoader = ParamSelectionHandler(
        TransformedStream(
            (pagingViewModel as DefaultFilterState).selectionState,
            FilterStateTransform(pagingViewModel as DefaultFilterState, null, 1),
        ),
        (pagingViewModel as DefaultFilterState).filterParams,
        asStream(stateController),
        ViewModelCallback(8, this),
        ParamListIntentHandler(this, 17),
    )

    /**
     * Its state input is derived from this view model's own state through StateMapping(state, 24),
     * passed through distinct and handed to flowOn with backgroundDispatcher, and requests reach
     * it from filter key 2.
     */
    private val filterLoader = ParamListContentHandler(
        pagingViewModel,
        remoteConfiguration,
        flowOn(distinct(StateMapping(state, 24)), backgroundDispatcher),
        stringResolver,
        ParamListProvider(this, 4),
    )

    /**
     * Four FilterCommandHandler instances exist, with 2 here and 3, 1 and 0 inside
     * resultCountFlow, productCountFlow and emptyStateFlow, and all share the same
     * pagingViewModel.
     */
    private val refreshFlow = FilterCommandHandler(pagingViewModel, 2)

    /**
     * menuFlow and menuItemsFlow differ only in the final 0 or 1 and are reached from filter keys
     * 26 and 27.
     */
    private val menuFlow = FilterToggleHandler(pagingViewModel, ViewModelCallback(8, this), 0)

    private val menuItemsFlow = FilterToggleHandler(pagingViewModel, ViewModelCallback(8, this), 1)

    /**
     * Reached from selector key 22.
     */
    private val breadcrumbFlow = FilterCallbackHandler(pagingViewModel, 10, ViewModelCallback(8, this))

    /**
     * All four mode processors run with EffectHandler.SEQUENTIAL, and this one is reached from
     * selector key 23.
     */
    private val filterFlow = createModeProcessor(
        FilterResetHandler(pagingViewModel),
        ParamListIntentHandler(this, 10),
        EffectHandler.SEQUENTIAL,
    )

    private val resultCountFlow = createModeProcessor(
        FilterCommandHandler(pagingViewModel, 3),
        ParamListIntentHandler(this, 14),
        EffectHandler.SEQUENTIAL,
    )

    private val productCountFlow = createModeProcessor(
        FilterCommandHandler(pagingViewModel, 1),
        ParamListIntentHandler(this, 18),
        EffectHandler.SEQUENTIAL,
    )

    private val emptyStateFlow = createModeProcessor(
        FilterCommandHandler(pagingViewModel, 0),
        ParamListIntentHandler(this, 19),
        EffectHandler.SEQUENTIAL,
    )

    /**
     * Mirrors pageLoader but over countState with FilterStateTransform 2, and requests reach it
     * from filter key 21.
     */
    private val producersFlow = ProducerHandler(
        TransformedStream(
            (pagingViewModel as DefaultFilterState).countState,
            FilterStateTransform(pagingViewModel as DefaultFilterState, null, 2),
        ),
        ParamListSimpleAction(this, 15),
        ParamListIntentHandler(this, 20),
        ParamListIntentHandler(this, 21),
    )

    /**
     * The only processor given the params this screen was opened with, through
     * ParamListParamsCallback, and requests reach it from filter key 1.
     */
    private val routerFlow = ProductNavigationHandler(
        pagingViewModel,
        stateController,
        productListNavigationRouter,
        ParamListSimpleAction(this, 16),
        ParamListParamsCallback(this, params, 1),
        ParamListIntentHandler(this, 5),
        ParamListIntentHandler(this, 6),
    )

    /**
     * Fed by a merge of selector key 29 and filter key 0.
     */
    private val categoryFlow = SearchHandler(
        pagingViewModel,
        stateController,
        ParamListSimpleAction(this, 11),
        ParamListIntentHandler(this, 7),
        ParamListProvider(this, 2),
        ParamListIntentHandler(this, 8),
    )

    private val headerFlow = FilterActionHandler(pagingViewModel, 7, ParamListSimpleAction(this, 12))

    private val summaryFlow = FilterCallbackHandler(pagingViewModel, 9, ParamListIntentHandler(this, 9))

    private val branchFlow = ActionHandler(FilterViewCallback(pagingViewModel, 10, this), 2)

    /**
     * Bound in transform through bindShared and shareStream, like refreshFlow, rather than through
     * applyUseCase.
     */
    private val errorFlow = FilterSummaryHandler(pagingViewModel, 0)

    private val resetFlow = ScopedActionHandler(this, 4, ViewCallback(20))

    private val scrollFlow = ScopedActionHandler(this, 4, ViewCallback(21))

    /**
     * Requests reach it from filter key 3.
     */
    private val actionFlow = ActionResolvingHandler(
        actionResolvingProvider,
        ParamListSimpleAction(this, 13),
        ParamListIntentHandler(this, 11),
        ParamListIntentHandler(this, 12),
    )

    /**
     * One instance is bound twice in transform, once to filter key 24 through MappedStream and
     * once to the raw filter key 14 stream, so both request sources share its state.
     */
    private val initialStateFlow = createDelegateProcessor(
        actionDispatcher,
        DelegateCallback(26),
        ViewCallback(22),
        ViewCallback(23),
    )

    // Every action selection below is counted before it is bound to its processor
    override fun transform(actions: SharedFlow<app.mvi.Request>): Flow<*> {
        // Each call of transform raises the counter by 36, one step per increment below. The
        // increments run while the flows are only being assembled, so they happen even if nothing
        // is ever emitted.
        val count = launchCount
        count.incrementAndGet()
        // Filter keys 0 through 27 each appear once across the ActionFilter calls, and selector
        // keys 22 through 29 once across the ActionSelector calls. Keep it that way when adding a
        // route.
        val loaderActions = MappedStream(ActionFilter(actions, 2), 1)
        // Every binding below uses this single dispatcher.
        val dispatcher = backgroundDispatcher
        val filterLoaderStream = applyUseCase(loaderActions, filterLoader, dispatcher)
        count.incrementAndGet()
        val paramStateStream = applyUseCase(MappedStream(ActionFilter(actions, 13), 1), paramStateFlow, dispatcher)
        count.incrementAndGet()
        val producersStream = applyUseCase(MappedStream(ActionFilter(actions, 21), 1), producersFlow, dispatcher)
        count.incrementAndGet()
        val branchStream = applyUseCase(MappedStream(ActionFilter(actions, 22), 1), branchFlow, dispatcher)
        count.incrementAndGet()
        val pageLoaderStream = applyUseCase(MappedStream(ActionFilter(actions, 23), 1), pageLoader, dispatcher)
        count.incrementAndGet()
        val initialActions = MappedStream(ActionFilter(actions, 24), 1)
        val initialProcessor = initialStateFlow
        val initialStateStream = applyUseCase(initialActions, initialProcessor, dispatcher)
        count.incrementAndGet()
        // refreshStream and errorStream are built with bindShared and wrapped by shareStream,
        // while all other streams use applyUseCase.
        val refreshActions = ActionTransform(ActionFilter(actions, 25), 27)
        val restartMode = EffectHandler.RESTART
        val refreshStream = shareStream(bindShared(refreshActions, refreshFlow, dispatcher))
        count.incrementAndGet()
        val menuStream = applyUseCase(ActionMapper(ActionFilter(actions, 26), 1), menuFlow, dispatcher)
        count.incrementAndGet()
        val menuItemsStream = applyUseCase(ActionMapper(ActionFilter(actions, 27), 2), menuItemsFlow, dispatcher)
        count.incrementAndGet()
        val breadcrumbStream = applyUseCase(ActionMapper(ActionSelector(actions, 22), 3), breadcrumbFlow, dispatcher)
        count.incrementAndGet()
        val filterStream = applyUseCase(ActionMapper(ActionSelector(actions, 23), 4), filterFlow, dispatcher)
        count.incrementAndGet()
        // Selector keys 24 to 27 are merged into one stream so that all four feed navigationFlow.
        val firstNavigationActions = ActionMapper(ActionSelector(actions, 24), 5)
        count.incrementAndGet()
        val secondNavigationActions = ActionMapper(ActionSelector(actions, 25), 6)
        count.incrementAndGet()
        val thirdNavigationActions = ActionMapper(ActionSelector(actions, 26), 7)
        count.incrementAndGet()
        val navigationStream = applyUseCase(
            merge(
                firstNavigationActions,
                secondNavigationActions,
                thirdNavigationActions,
                ActionMapper(ActionSelector(actions, 27), 8),
            ),
            navigationFlow,
            dispatcher,
        )
        count.incrementAndGet()
        // The only request stream that goes through distinct before binding.
        val scrollStream = applyUseCase(distinct(ActionTransform(ActionSelector(actions, 28), 17)), scrollFlow, dispatcher)
        count.incrementAndGet()
        val categorySelections = ActionTransform(ActionSelector(actions, 29), 18)
        count.incrementAndGet()
        // Selector key 29 and filter key 0 both end in categoryFlow.
        val categoryStream = applyUseCase(
            merge(categorySelections, ActionMapper(ActionFilter(actions, 0), 9)),
            categoryFlow,
            dispatcher,
        )
        count.incrementAndGet()
        val routerStream = applyUseCase(ActionTransform(ActionFilter(actions, 1), 19), routerFlow, dispatcher)
        count.incrementAndGet()
        val actionStream = applyUseCase(ActionTransform(ActionFilter(actions, 3), 20), actionFlow, dispatcher)
        count.incrementAndGet()
        val headerStream = applyUseCase(ActionMapper(ActionFilter(actions, 4), 10), headerFlow, dispatcher)
        count.incrementAndGet()
        val firstSummaryActions = ActionTransform(ActionFilter(actions, 5), 21)
        count.incrementAndGet()
        val secondSummaryActions = ActionTransform(ActionFilter(actions, 6), 22)
        count.incrementAndGet()
        val thirdSummaryActions = ActionTransform(ActionFilter(actions, 7), 23)
        count.incrementAndGet()
        val fourthSummaryActions = ActionTransform(ActionFilter(actions, 8), 24)
        count.incrementAndGet()
        // Filter keys 5 to 8, transformed with 21 to 24, and filter key 9, mapped with 11, all end
        // in summaryFlow.
        val summaryStream = applyUseCase(
            merge(
                firstSummaryActions,
                secondSummaryActions,
                thirdSummaryActions,
                fourthSummaryActions,
                ActionMapper(ActionFilter(actions, 9), 11),
            ),
            summaryFlow,
            dispatcher,
        )
        count.incrementAndGet()
        val errorStream = shareStream(bindShared(ActionMapper(ActionFilter(actions, 10), 12), errorFlow, dispatcher))
        count.incrementAndGet()
        val resetStream = applyUseCase(ActionTransform(ActionFilter(actions, 11), 25), resetFlow, dispatcher)
        count.incrementAndGet()
        // contentStream, initialStateActionStream and closeStream pass filtered requests to their
        // processors without any mapping step.
        val contentStream = applyUseCase(ActionFilter(actions, 12), contentFlow, dispatcher)
        count.incrementAndGet()
        // Binds the same initialProcessor already bound in initialStateStream.
        val initialStateActionStream = applyUseCase(ActionFilter(actions, 14), initialProcessor, dispatcher)
        count.incrementAndGet()
        val bannerStream = applyUseCase(ActionMapper(ActionFilter(actions, 15), 13), bannerFlow, dispatcher)
        count.incrementAndGet()
        val dialogStream = applyUseCase(ActionTransform(ActionFilter(actions, 16), 26), dialogFlow, dispatcher)
        count.incrementAndGet()
        val closeStream = applyUseCase(ActionFilter(actions, 17), closeFlow, dispatcher)
        count.incrementAndGet()
        val resultCountStream = applyUseCase(ActionTransform(ActionFilter(actions, 18), 28), resultCountFlow, dispatcher)
        count.incrementAndGet()
        val productCountStream = applyUseCase(ActionTransform(ActionFilter(actions, 19), 29), productCountFlow, dispatcher)
        count.incrementAndGet()
        val emptyStateActions = ActionFilter(actions, 20)
        // kotlinx merge collects all 28 sources concurrently. The merged flow completes only after
        // every source completes, and an exception from any source cancels the others.
        return merge(
            filterLoaderStream,
            paramStateStream,
            producersStream,
            branchStream,
            pageLoaderStream,
            initialStateStream,
            refreshStream,
            menuStream,
            menuItemsStream,
            breadcrumbStream,
            filterStream,
            navigationStream,
            scrollStream,
            categoryStream,
            routerStream,
            actionStream,
            headerStream,
            summaryStream,
            errorStream,
            resetStream,
            contentStream,
            initialStateActionStream,
            bannerStream,
            dialogStream,
            closeStream,
            resultCountStream,
            productCountStream,
            applyUseCase(ActionMapper(emptyStateActions, 0), emptyStateFlow, dispatcher),
        )
    }

    companion object {
        // Builds the stack item for the given params, titled according to the list type
        fun createStackItem(
            stateHolder: ParamListStateHolder,
            params: ParamListParams,
        ): ParamListStackItem {
            // The when is an expression with no else branch, so it must be exhaustive over
            // ListType, and any new subtype fails to compile until it gets a branch here.
            val title = when (val type = params.listType) {
                is ParamListParams.ListType.FirstPage -> {
                    ParamTexts.parametersPageTitle()
                }
                is ParamListParams.ListType.FilterParam -> {
                    // A null param name is replaced by an empty string before LocalizedText.of is
                    // called.
                    LocalizedText.of(type.param.name ?: "")
                }

                is ParamListParams.ListType.FilterGroup -> LocalizedText.of(type.group.name)
                is ParamListParams.ListType.HierarchicFilter -> LocalizedText.of(type.group.name)
                is ParamListParams.ListType.Producers -> {
                    // Reads the holder's data at call time. If data is null, state is null, the
                    // let is skipped and the elvis yields parametersPageTitle, and the same
                    // happens when producerLabel is null. A non-null data of another type throws
                    // ClassCastException.
                    val state = stateHolder.current().data() as ParamList?
                    state?.producerLabel?.let { LocalizedText.of(it) } ?: ParamTexts.parametersPageTitle()
                }
                is ParamListParams.ListType.Search ->
                    ParamTexts.parametersPageTitle()
                is ParamListParams.ListType.Branches -> BranchTexts.selectCityOrBranchHint
            }
            // Returns a new item and leaves stateHolder untouched, which is read only in the
            // Producers branch.
            return ParamListStackItem(
                params = params,
                title = title
            )
        }
    }
}
