/*
 * Drives the complaint detail screen as an MVI view model that starts from a default
 * ComplaintDetailViewState. Its constructor builds one handler per kind of work from the injected
 * routers, repositories and transformers, and many of these handlers get the view model itself so
 * their callbacks can reach back into it. transform splits the shared intent stream into
 * sub-streams and wraps each one in a mapping or filtering operator. It then runs each through
 * applyUseCase with its handler and merges every result flow into the single flow it returns.
 * Three load triggers feed one complaint load, and nine action streams share one resolver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.complaint.viewmodel.detail

import app.messaging.internal.ActionResolver
import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.navigation9.AnalyticsApiProvider
import authorization.AuthorizationStateHolder
import app.chat.init.ChatInitUseCase
import combine.combineStreams
import app.complaint.detail.AttachmentFormUpdater
import complaintdetail.ComplaintActionTransformer
import app.complaint.detail.ComplaintDetailActionSource
import complaintdetail.ComplaintDetailCallbacks
import complaintdetail.ComplaintDetailFlowHandler
import complaintdetail.ComplaintDetailMappers
import app.complaint.detail.ComplaintDetailViewState
import app.complaint.detail.BelnoLinSwitch
import app.complaint.detail.FlowOperatorAdapter
import app.complaint.detail.IndexedCollectFlow
import app.output.ComplaintFlowTransformer
import complaintrouting.OrderComplaintRouter
import app.errors2.ComplaintDetailDeps
import complaints.ComplaintsRepository
import contract.ComplaintDetailContract
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.Dispatchers
import app.form.submit.DynamicFormRepository
import app.productdetail.state.DynamicFormNavigationRouter
import app.eventlog.EventLogHelper
import additionalservices.view.SwitchedFilterFlow
import app.galsalix.IndexedFlow
import intents.MappedIntentFlow
import app.coroutine.ViewModelLoaderFactory
import app.mvi.BaseViewModel
import app.mvi.MultiLambda
import app.mvi.applyUseCase
import operators.StreamOperator
import ordernavigation.OrderNavigationRouter
import peer.PeerListener
import app.inbox.ScreenStateReducer
import requests.MappedStream
import resultmapping.ResultMapper
import results.mapValue
import app.input.ActionSource
import app.flow3.CombinedFlow
import streams.SharedStream
import kotlinx.coroutines.flow.Flow
import af1.k0_2 as SwitchingFlow
import streams.mergeStreams
import app.adapters.TaggedWrapper
import app.attachments.UploadActions
import app.callbacks.FunctionCallback

class ComplaintDetailViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val orderComplaintRouter: OrderComplaintRouter,
    private val eventLogHelper: EventLogHelper,
    private val analyticsApiProvider: AnalyticsApiProvider,
    orderNavigationRouter: OrderNavigationRouter,
    viewModelLoaderFactory: ViewModelLoaderFactory,
    initChatUseCase: ChatInitUseCase,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    dynamicFormRepository: DynamicFormRepository,
    complaintsRepository: ComplaintsRepository,
    complaintDetailDeps: ComplaintDetailDeps,
    peerListener: PeerListener,
    complaintFlowTransformer: ComplaintFlowTransformer,
    complaintFlowTransformer1: ComplaintFlowTransformer,
) : BaseViewModel<ComplaintDetailViewState>(ComplaintDetailViewState()), ComplaintDetailContract {

    /**
     * Holds a helper with no instance state, so state reducers can apply attachment and form
     * results without a view model instance. Only isLoading and the nested state change, and copy
     * keeps every other field of the given state. The nested state is transformed by mapValue with
     * an AttachmentFormUpdater built from both arguments, and a null form goes to that updater
     * unchanged.
     */
    companion object {

        // Applies the attachments and form to the screen state and resets the flag; the state
        // reducers of this screen call it.
        fun withAttachmentForm(
            state: ComplaintDetailViewState,
            attachments: Attachments,
            form: Form?
        ): ComplaintDetailViewState = state.copy(
            isLoading = false,
            state = mapValue(state.state, AttachmentFormUpdater(attachments, form)),
        )
    }

    /**
     * Runs the complaint load. transform feeds it the merged initial, reload and refresh requests,
     * so all three share this one use case and its reducer.
     */
    private val complaintsLoader = useCaseWithState(complaintDetailDeps, ScreenStateReducer(25))

    /**
     * Handles the stream built for 12 in transform. Like every FunctionCallback field here, it
     * wraps its callback with the same second argument, 2.
     */
    private val loadingAction = FunctionCallback(ComplaintDetailActionSource(this, 0), 2)

    /**
     * Reaches orderNavigationRouter through a MultiLambda bound to this view model. It is fed by
     * the stream for 24 after MappedIntentFlow.
     */
    private val navigationAction = FunctionCallback(MultiLambda(this, 22, orderNavigationRouter), 2)

    /**
     * Fed by the stream for 25 after MappedIntentFlow.
     */
    private val reloadAction = FunctionCallback(ComplaintDetailActionSource(this, 6), 2)

    /**
     * Fed by the stream for 26, which goes through a FlowOperatorAdapter rather than a
     * MappedIntentFlow.
     */
    private val retryAction = FunctionCallback(ComplaintDetailActionSource(this, 7), 2)

    /**
     * Wraps peerListener with one result mapper and two reducers. transform feeds it the stream
     * for 28.
     */
    private val orderStateSource = useCaseWithResults(
        peerListener,
        ResultMapper(25),
        ScreenStateReducer(28),
        ScreenStateReducer(29)
    )

    /**
     * Built the same way as orderStateSource but over the first ComplaintFlowTransformer. Its
     * input is the stream for 3, wrapped by AuthorizationStateHolder together with this view
     * model.
     */
    private val toolbarState = useCaseWithResults(
        complaintFlowTransformer,
        ResultMapper(26),
        ComplaintDetailMappers(0),
        ScreenStateReducer(27)
    )

    /**
     * Resolves every action coming from the nine merged action streams in transform. It and
     * appActionHandler share actionResolvingProvider, but they differ in wrapper class,
     * transformer and source callbacks.
     */
    private val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        ComplaintActionTransformer(this, 0),
        ComplaintDetailActionSource(this, 8),
        ComplaintDetailActionSource(this, 9),
    )

    /**
     * Serves only the stream for 4, so those actions bypass the merged action path and its
     * ComplaintDetailFlowHandler.
     */
    private val appActionHandler = ActionResolver(
        actionResolvingProvider,
        ComplaintActionTransformer(this, 1),
        ComplaintDetailActionSource(this, 10),
        ComplaintDetailActionSource(this, 11)
    )

    /**
     * Uses the second ComplaintFlowTransformer, which keeps it apart from the one behind
     * toolbarState. It is fed by the stream for 5.
     */
    private val searchHandler = useCaseWithState(complaintFlowTransformer1, ComplaintDetailCallbacks(this, 1))

    /**
     * Fed by the stream for 6. Like initChatAction and errorAction, it is applied with null
     * instead of Dispatchers.Default.
     */
    private val filtersHandler = useCaseWithState(viewModelLoaderFactory, ComplaintDetailMappers(1))

    private val initChatAction = FunctionCallback(MultiLambda(this, 21, initChatUseCase), 2)

    /**
     * Pairs dynamicFormNavigationRouter with three source callbacks on this view model. It is fed
     * by the stream for 29.
     */
    private val dynamicFormNavigator =
        UploadActions(
            dynamicFormNavigationRouter,
            ComplaintDetailActionSource(this, 1),
            ComplaintDetailActionSource(this, 2),
            ComplaintDetailActionSource(this, 3)
        )

    /**
     * Its reducer is built from this view model itself rather than from a number. It is fed by the
     * stream for 2.
     */
    private val repositoryLoader = useCaseWithState(complaintsRepository, ScreenStateReducer(this))

    /**
     * Fed by the stream for 0 through a FlowOperatorAdapter.
     */
    private val attachmentsHandler = TaggedWrapper(7, ComplaintDetailCallbacks(this, 0))

    /**
     * Pairs dynamicFormRepository with a source callback on this view model. It is fed by the
     * stream for 1.
     */
    private val dynamicFormLoader = ActionSource(dynamicFormRepository, ComplaintDetailActionSource(this, 4))

    /**
     * Handles the stream for 7, which is the last sub-stream transform builds and feeds the last
     * flow in the returned merge.
     */
    private val errorAction = FunctionCallback(ComplaintDetailActionSource(this, 5), 2)

    // Every intent stream is counted before it is created, then routed to its handler; all results are merged.
    override fun transform(intents: SharedStream): Flow<*> {
        // The counter rises 29 times in this method, once per sub-stream taken from intents, each
        // time just before that sub-stream is built. A sub-stream added without its own increment
        // leaves the count one short.
        subscriptionCount.incrementAndGet()
        // Starts the initial load path: the stream for 27 goes through SwitchingFlow and then
        // StreamOperator before it joins the load merge.
        val initialLoad = StreamOperator(SwitchingFlow(IndexedFlow(intents, 27), 1), 11)
        subscriptionCount.incrementAndGet()
        val reloadIntents = IndexedCollectFlow(intents, 8)
        subscriptionCount.incrementAndGet()
        // Streams 8 and 9 are combined first and only then passed to SwitchedFilterFlow, so the
        // filter sees the combined output rather than either stream alone.
        val reloads = SwitchedFilterFlow(combineStreams(reloadIntents, IndexedCollectFlow(intents, 9)), 29)
        subscriptionCount.incrementAndGet()
        val refreshIntents = IndexedCollectFlow(intents, 10)
        subscriptionCount.incrementAndGet()
        // Intents 10 and 11 are combined the same way; the result reaches the merge only through
        // BelnoLinSwitch.
        val refreshes = combineStreams(refreshIntents, IndexedCollectFlow(intents, 11))
        // Any of the three load triggers reaches complaintsLoader through this one merge.
        // MappedStream then maps each request before the use case runs.
        val loadRequests = mergeStreams(initialLoad, reloads, BelnoLinSwitch(refreshes, 0))
        val loadFlow = MappedStream(loadRequests, 5)
        // Most use cases below share this dispatcher. Chat, filters and errors are passed null in
        // its place.
        val dispatcher = Dispatchers.Default
        val complaintResults = applyUseCase(loadFlow, complaintsLoader, dispatcher)
        subscriptionCount.incrementAndGet()
        val loadingResults = applyUseCase(IndexedCollectFlow(intents, 12), loadingAction, dispatcher)
        subscriptionCount.incrementAndGet()
        val chatResults = applyUseCase(IndexedCollectFlow(intents, 13), initChatAction, null)
        subscriptionCount.incrementAndGet()
        // Nine sub-streams are merged here. The ones for 14 and 15 come from IndexedCollectFlow,
        // and the seven for 17 to 23 come from IndexedFlow. Each is mapped by MappedIntentFlow
        // with its own argument. Each run block bumps the counter inside the argument list, so the
        // count still comes just before the sub-stream it belongs to.
        val actionIntents = mergeStreams(
            MappedIntentFlow(IndexedCollectFlow(intents, 14), 23),
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedCollectFlow(intents, 15), 24)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 17), 25)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 18), 26)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 19), 27)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 20), 15)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 21), 16)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 22), 17)
            },
            run {
                subscriptionCount.incrementAndGet()
                MappedIntentFlow(IndexedFlow(intents, 23), 28)
            },
        )
        // Created once per transform call and combined with the merged actions, so every action
        // passes through it before actionResolver receives it.
        val actionHandler = ComplaintDetailFlowHandler(this, null)
        val actionResults = applyUseCase(CombinedFlow(actionIntents, actionHandler, 5), actionResolver, dispatcher)
        subscriptionCount.incrementAndGet()
        val navigationResults = applyUseCase(MappedIntentFlow(IndexedFlow(intents, 24), 29), navigationAction, dispatcher)
        subscriptionCount.incrementAndGet()
        val reloadResults = applyUseCase(MappedIntentFlow(IndexedFlow(intents, 25), 18), reloadAction, dispatcher)
        subscriptionCount.incrementAndGet()
        // FlowOperatorAdapter is used here, and for the streams for 0, 1, 2, 6 and 7, in place of
        // MappedIntentFlow. Their second arguments run from 0 to 5 in that order.
        val retryResults = applyUseCase(FlowOperatorAdapter(IndexedFlow(intents, 26), 0), retryAction, dispatcher)
        subscriptionCount.incrementAndGet()
        val orderStateResults = applyUseCase(MappedIntentFlow(IndexedFlow(intents, 28), 19), orderStateSource, dispatcher)
        subscriptionCount.incrementAndGet()
        val formNavigationResults = applyUseCase(MappedIntentFlow(IndexedFlow(intents, 29), 20), dynamicFormNavigator, dispatcher)
        subscriptionCount.incrementAndGet()
        val attachmentResults = applyUseCase(FlowOperatorAdapter(IndexedCollectFlow(intents, 0), 1), attachmentsHandler, dispatcher)
        subscriptionCount.incrementAndGet()
        val dynamicFormResults = applyUseCase(FlowOperatorAdapter(IndexedCollectFlow(intents, 1), 2), dynamicFormLoader, dispatcher)
        subscriptionCount.incrementAndGet()
        val repositoryResults = applyUseCase(FlowOperatorAdapter(IndexedCollectFlow(intents, 2), 3), repositoryLoader, dispatcher)
        subscriptionCount.incrementAndGet()
        // This is the only input wrapped with this view model by AuthorizationStateHolder before
        // its use case runs.
        val toolbarResults = applyUseCase(AuthorizationStateHolder(IndexedCollectFlow(intents, 3), this, 25), toolbarState, dispatcher)
        subscriptionCount.incrementAndGet()
        val appActionResults = applyUseCase(MappedIntentFlow(IndexedCollectFlow(intents, 4), 21), appActionHandler, dispatcher)
        subscriptionCount.incrementAndGet()
        val searchResults = applyUseCase(MappedIntentFlow(IndexedCollectFlow(intents, 5), 22), searchHandler, dispatcher)
        subscriptionCount.incrementAndGet()
        val filterResults = applyUseCase(FlowOperatorAdapter(IndexedCollectFlow(intents, 6), 4), filtersHandler, null)
        subscriptionCount.incrementAndGet()
        // This is the last sub-stream. Its use case is applied inline in the return merge instead
        // of being held in a local.
        val errorIntents = IndexedCollectFlow(intents, 7)
        // Returns 17 result flows as one. Of the 29 sub-streams, five feed complaintResults, nine
        // feed actionResults, and each of the other fifteen feeds its own use case.
        return mergeStreams(
            complaintResults,
            loadingResults,
            chatResults,
            actionResults,
            navigationResults,
            reloadResults,
            retryResults,
            orderStateResults,
            formNavigationResults,
            attachmentResults,
            dynamicFormResults,
            repositoryResults,
            toolbarResults,
            appActionResults,
            searchResults,
            filterResults,
            applyUseCase(FlowOperatorAdapter(errorIntents, 5), errorAction, null)
        )
    }
}
