/*
 * Runs the complaint list screen as an MVI view model that starts from a default
 * ComplaintListViewState. The fields build a set of handlers, and each one calls back into this
 * view model through ComplaintListIntentDispatcher or ComplaintListIntentDispatcher2 with an
 * integer index. transform splits the incoming collector into numbered FlowBranch branches and
 * SourceFlow sources, maps each input and hands it to one handler through applyUseCase or
 * withModifier. It then merges the fourteen resulting flows into one output. The handlers are
 * fields, so they are all built before transform reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.complaint.viewmodel.list

import actionholders.ActionHolder
import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import chat.ViewModelContract
import app.complaint.detail.IndexedCollectFlow
import app.complaint.ComplaintListIntentDispatcher
import app.complaint.ComplaintListViewState
import app.complaint.FlowBranch
import app.complaint.ReservationStoreActionHandler
import app.support.ComplaintDataLoader
import app.support.ComplaintListUseCase
import app.support.MultiTaskHandler
import app.support.WarrantyClaimViewTracker
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import app.ui.effects.IndexedFlow
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import af1.k0_2 as SwitchingFlow
import flows.asFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import app.api.fetch.FormEvent
import auth.callback.IdentityNavigationRouter
import app.coroutine.ViewModelLoaderFactory
import app.flow.emit3.MappingFlowCollector
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import preferences.Preferences
import app.flow.operators.StateReducer
import app.messaging.internal.ActionResolver
import app.galsalix.RoutedFlow
import sources.SourceFlow
import app.auth.form.ActionResolvingTransformer
import app.router.auth.UserRepository
import app.complaint.ComplaintListIntentDispatcher2

class ComplaintListViewModel(
    eventBus: FormEvent,
    actionResolvingProvider: ActionResolvingProvider,
    userWebRepository: Preferences,
    userCommonRepository: UserRepository,
    complaintRepository: ComplaintDataLoader,
    router: ViewModelLoaderFactory,
    analyticsApiProvider: AnalyticsApiProvider,
    identityNavigationRouter: IdentityNavigationRouter,
) : BaseViewModel<ComplaintListViewState>(ComplaintListViewState()), ViewModelContract {

    /**
     * complaintRepository and router are kept because transform passes them as the callers of its
     * two withModifier calls.
     */
    private val complaintRepository = complaintRepository
    private val router = router
    private val analyticsApi = analyticsApiProvider

    private val claimList = ChatInitParams.ClaimList

    /**
     * transform feeds this from the merged branches 2, 5 and 6. Its success, error and
     * transaction-detail callbacks use indices 0, 1 and 3. Within ComplaintListIntentDispatcher
     * the indices 0 to 16 each appear once across these fields, and ComplaintListIntentDispatcher2
     * uses 0 to 3 once each.
     */
    private val complaintSource = ComplaintListUseCase(
        eventBus = eventBus,
        userWebRepository = userWebRepository,
        userCommonRepository = userCommonRepository,
        analyticsApi = analyticsApiProvider,
        successAction = ComplaintListIntentDispatcher2(this, 0),
        errorAction = ComplaintListIntentDispatcher(this, 1),
        onOpenTransactionDetailClick = ComplaintListIntentDispatcher(this, 3)
    )

    /**
     * transform feeds this from the capacity-22 source after two mappings, ordinal 7 and then
     * ordinal 15.
     */
    private val detailSource = MultiTaskHandler(
        eventBus = eventBus,
        successAction = ComplaintListIntentDispatcher(this, 4),
        errorAction = ComplaintListIntentDispatcher(this, 5),
        0
    )

    /**
     * Takes two merged inputs in transform: the error-wrapped capacity-23 source and the plain
     * capacity-24 source.
     */
    private val refundSource = ActionHolder(
        eventBus = eventBus,
        successAction = ComplaintListIntentDispatcher2(this, 1),
        errorAction = ComplaintListIntentDispatcher(this, 6),
        showTextAlert = ComplaintListIntentDispatcher(this, 8),
        26
    )

    /**
     * complaintIdState, complaintTextState, photosState and refundState are built the same way and
     * differ only in their dispatcher index. transform feeds them from the capacity-26 source,
     * branch 7, the capacity-25 source and the capacity-29 source, in that order.
     */
    private val complaintIdState = FunctionCallback(
        action = ComplaintListIntentDispatcher(this, 9),
        2
    )

    private val complaintTextState = FunctionCallback(
        action = ComplaintListIntentDispatcher(this, 10),
        2
    )

    private val photosState = FunctionCallback(
        action = ComplaintListIntentDispatcher(this, 7),
        2
    )

    /**
     * Takes branches 8 to 12 after they are merged and passed through a
     * ReservationStoreActionHandler stage bound to this view model.
     */
    private val photoUploader = ActionResolvingTransformer(
        actionResolvingProvider = actionResolvingProvider,
        upcastAction = ComplaintListIntentDispatcher2(this, 2),
        handleSuccess = ComplaintListIntentDispatcher(this, 11),
        handleError = ComplaintListIntentDispatcher(this, 12)
    )

    /**
     * transform feeds this from the capacity-27 source mapped with ordinal 8.
     */
    private val attachmentLoader = ActionResolver(
        resolvingProvider = actionResolvingProvider,
        upcastAction = ComplaintListIntentDispatcher2(this, 3),
        handleSuccess = ComplaintListIntentDispatcher(this, 13),
        handleError = ComplaintListIntentDispatcher(this, 14)
    )

    /**
     * Serves as the loader in the withModifier call that has complaintRepository as caller, on the
     * capacity-28 source with Dispatchers.Default.
     */
    private val onCloseClick = ComplaintListIntentDispatcher(this, 15)

    private val refundState = FunctionCallback(
        action = ComplaintListIntentDispatcher(this, 16),
        2
    )

    /**
     * Paired with router in withModifier on branch 0, with a null dispatcher.
     */
    private val onSubmitClick = ComplaintListIntentDispatcher(this, 0)

    /**
     * The mapper is a WarrantyClaimViewTracker built from the analytics provider, and state
     * updates are SEQUENTIAL. transform runs it on branch 1 with a null dispatcher.
     */
    private val submitAction = useCaseWithOperation(
        mapper = WarrantyClaimViewTracker(analyticsApiProvider),
        operation = ComplaintListIntentDispatcher(this, 2),
        stateDelta = EffectHandler.SEQUENTIAL
    )

    /**
     * itemsState and stepState share identityNavigationRouter and differ only in updateViewState,
     * 12 against 13. transform binds them to branches 3 and 4.
     */
    private val itemsState = ViewModelActionFactory(
        selectors = this,
        4,
        impl = StateReducer(
            transform = identityNavigationRouter,
            updateViewState = 12
        )
    )

    private val stepState = ViewModelActionFactory(
        selectors = this,
        4,
        impl = StateReducer(
            transform = identityNavigationRouter,
            updateViewState = 13
        )
    )

    /**
     * Returns the same ClaimList value on every call.
     */
    override fun getInitParams(): ChatInitParams = claimList

    // Routes each intent stream to its handler and merges the resulting flows.
    override fun transform(arg: FlowCollector<Any?>): Flow<Any> {
        // Summed over the whole method, launchCount rises by 20 on each call to transform.
        launchCount.incrementAndGet()
        // Branch 2 is merged with branch 5, which is error-handled with branch 6 as its previous
        // state. Together they form the single input for complaintSource.
        val events0 = IndexedFlow(index = 18, stateDelta = SwitchingFlow(FlowBranch(pipeline = arg, branchIndex = 2), 1))
        launchCount.incrementAndGet(); launchCount.incrementAndGet()
        val events1 = ErrorHandlerHolder.withErrorHandling(flow = FlowBranch(pipeline = arg, branchIndex = 5), previousState = FlowBranch(pipeline = arg, branchIndex = 6))
        val events2 = combineFlows(events0, IndexedCollectFlow(index = 3, pipeline = events1))

        val sv = applyUseCase(values = events2, useCase = complaintSource, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        val sv4 = applyUseCase(values = FlowBranch(pipeline = arg, branchIndex = 7), useCase = complaintTextState, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet(); launchCount.incrementAndGet(); launchCount.incrementAndGet(); launchCount.incrementAndGet(); launchCount.incrementAndGet()
        // Branches 8 to 12 get the ordinals 11, 12, 13, 14 and 18 before they are merged, so
        // photoUploader receives one stream drawn from five branches.
        val um = combineFlows(MappingFlowCollector(ordinal = 11, priority = FlowBranch(pipeline = arg, branchIndex = 8)), MappingFlowCollector(ordinal = 12, priority = FlowBranch(pipeline = arg, branchIndex = 9)), MappingFlowCollector(ordinal = 13, priority = FlowBranch(pipeline = arg, branchIndex = 10)), MappingFlowCollector(ordinal = 14, priority = FlowBranch(pipeline = arg, branchIndex = 11)), MappingFlowCollector(ordinal = 18, priority = FlowBranch(pipeline = arg, branchIndex = 12)))

        val sv5 = applyUseCase(values = CoroutineDispatcher(pipeline = um, operation = ReservationStoreActionHandler(intentDispatcher = this, null), index = 5), useCase = photoUploader, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        // The mappings nest: ordinal 7 is applied inside ordinal 15.
        val po = applyUseCase(values = MappingFlowCollector(ordinal = 15, priority = MappingFlowCollector(ordinal = 7, priority = SourceFlow(downstreamCapacity = 22, source = arg))), useCase = detailSource, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet(); launchCount.incrementAndGet()
        // Only the capacity-23 input is error-wrapped and routed at index 16 before ordinal 19.
        // The capacity-24 input reaches refundSource through ordinal 20 alone.
        val ao = applyUseCase(values = combineFlows(MappingFlowCollector(ordinal = 19, priority = RoutedFlow(index = 16, flow = asFlow(flow = ErrorHandlerHolder.wrapErrors(flow = SourceFlow(downstreamCapacity = 23, source = arg))))), MappingFlowCollector(ordinal = 20, priority = SourceFlow(downstreamCapacity = 24, source = arg))), useCase = refundSource, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        val ao2 = applyUseCase(values = MappingFlowCollector(ordinal = 16, priority = SourceFlow(downstreamCapacity = 25, source = arg)), useCase = photosState, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        val no = applyUseCase(values = MappingFlowCollector(ordinal = 17, priority = SourceFlow(downstreamCapacity = 26, source = arg)), useCase = complaintIdState, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        val qo = applyUseCase(values = MappingFlowCollector(ordinal = 8, priority = SourceFlow(downstreamCapacity = 27, source = arg)), useCase = attachmentLoader, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        val ao3 = withModifier(priority = MappingFlowCollector(ordinal = 21, priority = SourceFlow(downstreamCapacity = 28, source = arg)), caller = complaintRepository, loader = onCloseClick, stateDelta = Dispatchers.Default)

        launchCount.incrementAndGet()
        val ao4 = applyUseCase(values = MappingFlowCollector(ordinal = 9, priority = SourceFlow(downstreamCapacity = 29, source = arg)), useCase = refundState, dispatcher = Dispatchers.Default)

        launchCount.incrementAndGet()
        // ao5 and ao6 are the only calls here that pass null instead of Dispatchers.Default.
        val ao5 = withModifier(priority = MappingFlowCollector(ordinal = 22, priority = FlowBranch(pipeline = arg, branchIndex = 0)), caller = router, loader = onSubmitClick, stateDelta = null)

        launchCount.incrementAndGet()
        val ao6 = applyUseCase(values = MappingFlowCollector(ordinal = 10, priority = FlowBranch(pipeline = arg, branchIndex = 1)), useCase = submitAction, dispatcher = null)

        launchCount.incrementAndGet(); launchCount.incrementAndGet()

        // Merges all fourteen flows, with branches 3 and 4 bound inline. Across transform, the
        // FlowBranch indices 0 to 12 and the SourceFlow capacities 22 to 29 are each used exactly
        // once.
        return combineFlows(
            sv, sv4, sv5, po, ao, ao2, no, qo, ao3, ao4,
            ao5, ao6,
            applyUseCase(values = FlowBranch(pipeline = arg, branchIndex = 3), useCase = itemsState, dispatcher = Dispatchers.Default),
            applyUseCase(values = FlowBranch(pipeline = arg, branchIndex = 4), useCase = stepState, dispatcher = Dispatchers.Default)
        )
    }
}
