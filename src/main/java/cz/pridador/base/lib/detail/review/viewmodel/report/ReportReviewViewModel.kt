/*
 * Turns the report-review screen's intents into one merged flow of results, starting from an empty
 * ReportReviewViewState. Each intent subclass is filtered out of the shared intent stream, reduced
 * to its payload and passed through applyUseCase to one processor or handler built at
 * construction. The repository, action resolver provider and identity router reach the intents
 * only through these objects, and each object gets callbacks from ReviewReportProcessors bound to
 * this view model. The results of every branch are merged and returned as one flow.
 */
package cz.pridador.base.lib.detail.review.viewmodel.report

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Dispatchers
import flowutils.parametrizeFlows
import handlers.LocalHandler
import auth.callback.IdentityNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.productdetail.continuation.ViewModelOwner
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.coroutines3.NetworkClient
import app.review3.ReviewRepository
import app.review.report.ReportReviewViewState
import reviewreport.ReviewReportProcessors

internal class ReportReviewViewModel(
    reviewRepository: ReviewRepository,
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter,
) : BaseViewModel<ReportReviewViewState>(ReportReviewViewState()) {

    /**
     * Serves loading; its four ReviewReportProcessors callbacks are separate from the sending
     * callbacks below.
     */
    private val reviewReportProcessor = ViewModelOwner(
        reviewRepository,
        ReviewReportProcessors.setState(this),
        ReviewReportProcessors.handleResult(this),
        ReviewReportProcessors.handleError(this),
        ReviewReportProcessors.handleException(this),
    )
    /**
     * Serves the send click, with its own sending-state, result and failure callbacks.
     */
    private val sendReportProcessor = NetworkClient(
        reviewRepository,
        ReviewReportProcessors.setSendingState(this),
        ReviewReportProcessors.handleReplyResult(this),
        ReviewReportProcessors.handleReplyFailure(this),
    )
    private val closedHandler = LocalHandler(this, 4, ReviewReportProcessors.handleAction())
    private val navigationProcessor = ActionResolver(
        actionResolvingProvider,
        ReviewReportProcessors.setNavigationState(this),
        ReviewReportProcessors.handleResolvedAction(this),
        ReviewReportProcessors.handleResolveActionException(this),
    )
    private val changeTextHandler = LocalHandler(this, 4, ReviewReportProcessors.handleTextChanged())
    /**
     * Login and register pass the nullable RedirectParams straight to the router.
     */
    private val loginHandler = LocalHandler(this, 4, identityNavigationRouter::login)
    private val registerHandler = LocalHandler(this, 4, identityNavigationRouter::register)

    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // Each subscription to the intents is counted before it is created
        val subscriptions = intentCollectors
        subscriptions.incrementAndGet()
        // Because of take(1), a repeated OnViewInitialized doesn't start a second load through
        // this branch.
        val viewInitializedIntents = intents.filterIsInstance<ReportReviewIntent.OnViewInitialized>().take(1).map(ReportReviewIntent.OnViewInitialized::params)
        subscriptions.incrementAndGet()
        val reloadClicked = intents.filterIsInstance<ReportReviewIntent.OnReloadClicked>()
        subscriptions.incrementAndGet()
        // A reload loads again with the parameters the view was initialized with
        val loadParams = merge(
            viewInitializedIntents,
            reloadClicked.parametrizeFlows(intents.filterIsInstance<ReportReviewIntent.OnViewInitialized>()) { _, initialized -> initialized.params },
        )
        val dispatcher = Dispatchers.Default
        // Initial and reload params reach the same processor, so a reload runs exactly the initial
        // load again.
        val loaded = loadParams.applyUseCase(reviewReportProcessor, dispatcher)
        subscriptions.incrementAndGet()
        // The object is mapped to Unit, since the close carries no data.
        val closedIntents = intents.filterIsInstance<ReportReviewIntent.OnClosed>().map { }
        // Unlike the other branches, this one is given a null dispatcher instead of
        // Dispatchers.Default.
        val closed = closedIntents.applyUseCase(closedHandler, null)
        subscriptions.incrementAndGet()
        // Only the string reaches the handler, so every change passes the full text.
        val changedText = intents.filterIsInstance<ReportReviewIntent.OnChangeText>().map(ReportReviewIntent.OnChangeText::string)
        val textChanged = changedText.applyUseCase(changeTextHandler, dispatcher)
        subscriptions.incrementAndGet()
        // No text travels with the click; only Unit reaches the send processor.
        val sendIntents = intents.filterIsInstance<ReportReviewIntent.OnSendClicked>().map { }
        val sent = sendIntents.applyUseCase(sendReportProcessor, dispatcher)
        subscriptions.incrementAndGet()
        // The NavigationReference is resolved by the action resolver, not navigated to here.
        val navigationIntents = intents.filterIsInstance<ReportReviewIntent.OnNavigationClicked>().map(ReportReviewIntent.OnNavigationClicked::navigation)
        val navigated = navigationIntents.applyUseCase(navigationProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val loginClicked = intents.filterIsInstance<ReportReviewIntent.OnLoginClicked>().map(ReportReviewIntent.OnLoginClicked::redirectParams)
        val loggedIn = loginClicked.applyUseCase(loginHandler, dispatcher)
        subscriptions.incrementAndGet()
        val registerClicked = intents.filterIsInstance<ReportReviewIntent.OnRegisterClicked>().map(ReportReviewIntent.OnRegisterClicked::redirectParams)

        // merge collects all branches concurrently, so results from different intents may
        // interleave in any order.
        return merge(
            loaded,
            closed,
            textChanged,
            sent,
            navigated,
            loggedIn,
            registerClicked.applyUseCase(registerHandler, dispatcher),
        )
    }
}
