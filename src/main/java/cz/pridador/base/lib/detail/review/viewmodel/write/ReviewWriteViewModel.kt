/*
 * Backs the write-review form: a handler for each part of the form is built at construction, with
 * callbacks bound to this view model, and the state starts as a default
 * DetailWriteReviewViewState. In transform, the intent stream is split into filtered slices. Each
 * slice is run through its handler with applyUseCase, and all the results are merged into one
 * output flow. The handlers work as stateful properties that are reused on every transform call.
 * One of them, captchaState, is fed by two different slices.
 */
package cz.pridador.base.lib.detail.review.viewmodel.write

import app.callbacks.ViewModelActionFactory
import app.productdetail.continuation.ViewModelOwner
import kotlinx.coroutines.Dispatchers
import dynamicform.DynamicFormRepository
import app.productdetail.state.DynamicFormNavigationRouter
import flowops.MappingFlow
import app.flow23.ModeFlow
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.merge
import flows.wrapFlow
import app.cart.verification2.IndexedFlowWrapper
import flowwrap.ChainedFlow
import formactions.ActionSource
import app.dispatch2.TypedHolder
import auth.callback.IdentityNavigationRouter
import app.compose.lambda.WriteReviewIntentAction
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.coroutines3.NetworkClient
import app.review3.ReviewRepository
import app.review.submit.DynamicFormFeature
import app.review.submit.LoadWriteReviewFormUseCase
import selectors.StateSelector
import serverconfig.ServerConfigRepository
import app.adapters.TaggedWrapper
import app.attachments.UploadModule
import app.router.auth.UserRepository
import webnavigation.WebNavigationRouter
import weblinks.WebLinkHandler
import app.flow24.DetailWriteReviewViewState
import writereview.WriteReviewIntentFlow
import writereview.WriteReviewLambda
import app.compose.lambda.WriteReviewLambda as WriteReviewLambdaCb
import app.flow24.ReviewWriteFunction1
import identityactions.IdentityActionHandler

internal class ReviewWriteViewModel(
    userRepository: UserRepository,
    reviewRepository: ReviewRepository,
    webNavigationRouter: WebNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    dynamicFormRepository: DynamicFormRepository,
    identityNavigationRouter: IdentityNavigationRouter
) : BaseViewModel<DetailWriteReviewViewState>(
    initialState = DetailWriteReviewViewState()
) {

    /**
     * Loads the review form using both repositories and eleven callbacks on this view model. In
     * transform it receives the merge of the start flow and intent slice 0, and runs on
     * Dispatchers.Default.
     */
    private val reviewForm: LoadWriteReviewFormUseCase = LoadWriteReviewFormUseCase(
        userRepository,
        reviewRepository,
        WriteReviewLambdaCb(this, 18),
        WriteReviewLambdaCb(this, 19),
        WriteReviewIntentAction(this, 11),
        WriteReviewLambdaCb(this, 27),
        WriteReviewLambdaCb(this, 28),
        WriteReviewLambdaCb(this, 29),
        WriteReviewLambda(this, 2),
        ReviewWriteFunction1(this, 1),
        ReviewWriteFunction1(this, 2)
    )

    /**
     * Handles the rating through reviewRepository. Only intent slice 7 feeds it.
     */
    private val ratingField: NetworkClient = NetworkClient(
        reviewRepository,
        WriteReviewIntentAction(this, 12),
        WriteReviewLambdaCb(this, 24),
        ReviewWriteFunction1(this, 0)
    )

    /**
     * Handles attachments through reviewRepository and three ReviewWriteFunction1 callbacks. It is
     * fed by intent slice 2 after two mapping layers.
     */
    private val attachmentField: ViewModelOwner = ViewModelOwner(
        reviewRepository,
        WriteReviewIntentAction(this, 13),
        ReviewWriteFunction1(this, 3),
        ReviewWriteFunction1(this, 4),
        ReviewWriteFunction1(this, 5)
    )

    /**
     * This and the next four holders have no initializer, so Kotlin requires the init block below
     * to assign each of them exactly once.
     */
    private val titleField: TypedHolder

    private val prosField: TypedHolder

    private val consField: TypedHolder

    private val nicknameField: TypedHolder

    private val recommendationField: TypedHolder

    /**
     * Property initializers and init blocks run in source order. When this block runs, the
     * properties declared above it already exist, but captchaState and everything after it are
     * still unassigned, even though this is already being passed out.
     */
    init {
        // All text fields share one callback instance.
        val fieldCallback = ReviewWriteFunction1(this, 6)
        // The five holders differ only in their StateSelector argument. They share the callback,
        // the false flag and 25.
        titleField = TypedHolder(StateSelector(10), fieldCallback, false, 25)
        prosField = TypedHolder(StateSelector(11), fieldCallback, false, 25)
        consField = TypedHolder(StateSelector(6), fieldCallback, false, 25)
        nicknameField = TypedHolder(StateSelector(7), fieldCallback, false, 25)
        recommendationField = TypedHolder(StateSelector(8), fieldCallback, false, 25)
    }

    /**
     * The same instance serves two slices in transform, mode 21 and mode 26, so any state it keeps
     * is shared between them.
     */
    private val captchaState: ViewModelActionFactory = ViewModelActionFactory(this, 4, StateSelector(9))

    /**
     * Uses a WebLinkHandler built on the server config and the web navigation router instead of a
     * StateSelector.
     */
    private val pointsState: ViewModelActionFactory = ViewModelActionFactory(
        this,
        4,
        WebLinkHandler(1, serverConfigRepository, webNavigationRouter)
    )

    /**
     * Receives mode slice 22 and works with the dynamic form navigation router and three
     * callbacks.
     */
    private val dynamicFormHandler: DynamicFormFeature = DynamicFormFeature(
        dynamicFormNavigationRouter,
        WriteReviewLambdaCb(this, 20),
        WriteReviewLambdaCb(this, 21),
        WriteReviewLambdaCb(this, 22)
    )

    /**
     * Receives mode slice 23 and works with dynamicFormRepository.
     */
    private val dynamicFormLoader: UploadModule = UploadModule(
        dynamicFormRepository,
        WriteReviewLambdaCb(this, 23),
        WriteReviewLambda(this, 0),
        WriteReviewLambdaCb(this, 25)
    )

    /**
     * Receives mode slice 24 and wraps a single WriteReviewLambda.
     */
    private val sendButtonState: TaggedWrapper = TaggedWrapper(7, WriteReviewLambda(this, 1))

    /**
     * Receives mode slice 25 and reads dynamicFormRepository, the same repository the dynamic form
     * loader uses.
     */
    private val validationState: ActionSource = ActionSource(dynamicFormRepository, WriteReviewLambdaCb(this, 26))

    /**
     * Login and register use the same factory setup and differ only in the IdentityActionHandler
     * argument, 27 or 28.
     */
    private val loginState: ViewModelActionFactory = ViewModelActionFactory(
        this,
        4,
        IdentityActionHandler(identityNavigationRouter, 27)
    )

    private val registerState: ViewModelActionFactory = ViewModelActionFactory(
        this,
        4,
        IdentityActionHandler(identityNavigationRouter, 28)
    )

    // Every handler gets its own slice of the intent stream; the results are merged into one flow.
    override fun transform(flow: IntentFlow): Flow<Any?> {
        // flowCounter is incremented 18 times per call: once for the start flow and once before
        // each of the 17 handler pipelines, including the register pipeline built inside merge.
        val counter = flowCounter
        counter.incrementAndGet()
        // Built from mode slice 29 through SwitchingFlow and ChainedFlow, then merged with intent
        // slice 0. Either source can therefore trigger form loading.
        val startFlow = ChainedFlow(SwitchingFlow(ModeFlow(flow, 29), 1), 23)
        counter.incrementAndGet()
        val reviewFormSource = merge(startFlow, MappingFlow(WriteReviewIntentFlow(flow, 0), 24))
        val defaultDispatcher = Dispatchers.Default
        val reviewFormFlow = applyUseCase(reviewFormSource, reviewForm, defaultDispatcher)
        counter.incrementAndGet()
        // The title pipeline has one more MappingFlow layer than the pros, cons, nickname and
        // recommendation pipelines.
        val titleFlow = applyUseCase(
            MappingFlow(MappingFlow(IndexedFlowWrapper(wrapFlow(WriteReviewIntentFlow(flow, 1)), 13), 12), 16),
            titleField,
            defaultDispatcher
        )
        counter.incrementAndGet()
        val attachmentFlow = applyUseCase(
            MappingFlow(MappingFlow(IndexedFlowWrapper(wrapFlow(WriteReviewIntentFlow(flow, 2)), 14), 13), 25),
            attachmentField,
            defaultDispatcher
        )
        counter.incrementAndGet()
        // Pros, cons, nickname and recommendation pass null where every other pipeline passes
        // Dispatchers.Default.
        val prosFlow = applyUseCase(
            MappingFlow(IndexedFlowWrapper(wrapFlow(WriteReviewIntentFlow(flow, 3)), 15), 17),
            prosField,
            null
        )
        counter.incrementAndGet()
        val consFlow = applyUseCase(
            MappingFlow(IndexedFlowWrapper(wrapFlow(WriteReviewIntentFlow(flow, 4)), 16), 18),
            consField,
            null
        )
        counter.incrementAndGet()
        val nicknameFlow = applyUseCase(
            MappingFlow(IndexedFlowWrapper(wrapFlow(WriteReviewIntentFlow(flow, 5)), 17), 19),
            nicknameField,
            null
        )
        counter.incrementAndGet()
        val recommendationFlow = applyUseCase(
            MappingFlow(IndexedFlowWrapper(wrapFlow(WriteReviewIntentFlow(flow, 6)), 18), 20),
            recommendationField,
            null
        )
        counter.incrementAndGet()
        val ratingFlow = applyUseCase(MappingFlow(WriteReviewIntentFlow(flow, 7), 26), ratingField, defaultDispatcher)
        counter.incrementAndGet()
        // Unlike most pipelines, the points slice goes straight from ModeFlow into the handler
        // with no MappingFlow.
        val pointsFlow = applyUseCase(ModeFlow(flow, 20), pointsState, defaultDispatcher)
        counter.incrementAndGet()
        val captchaFlow = applyUseCase(MappingFlow(ModeFlow(flow, 21), 21), captchaState, defaultDispatcher)
        counter.incrementAndGet()
        val dynamicFormHandlerFlow =
            applyUseCase(MappingFlow(ModeFlow(flow, 22), 22), dynamicFormHandler, defaultDispatcher)
        counter.incrementAndGet()
        val dynamicFormLoaderFlow =
            applyUseCase(MappingFlow(ModeFlow(flow, 23), 27), dynamicFormLoader, defaultDispatcher)
        counter.incrementAndGet()
        val sendButtonFlow = applyUseCase(MappingFlow(ModeFlow(flow, 24), 28), sendButtonState, defaultDispatcher)
        counter.incrementAndGet()
        val validationFlow = applyUseCase(MappingFlow(ModeFlow(flow, 25), 29), validationState, defaultDispatcher)
        counter.incrementAndGet()
        // Reuses captchaState, so mode slices 21 and 26 both reach the same handler instance, each
        // through its own mapping.
        val captchaResultFlow = applyUseCase(MappingFlow(ModeFlow(flow, 26), 23), captchaState, defaultDispatcher)
        counter.incrementAndGet()
        val loginFlow = applyUseCase(MappingFlow(ModeFlow(flow, 27), 14), loginState, defaultDispatcher)
        counter.incrementAndGet()
        // kotlinx merge collects all 17 flows concurrently. Outputs interleave in the order they
        // are emitted, with no ordering between different handlers.
        return merge(
            reviewFormFlow,
            titleFlow,
            attachmentFlow,
            prosFlow,
            consFlow,
            nicknameFlow,
            recommendationFlow,
            ratingFlow,
            pointsFlow,
            captchaFlow,
            dynamicFormHandlerFlow,
            dynamicFormLoaderFlow,
            sendButtonFlow,
            validationFlow,
            captchaResultFlow,
            loginFlow,
            applyUseCase(MappingFlow(ModeFlow(flow, 28), 15), registerState, defaultDispatcher)
        )
    }
}
