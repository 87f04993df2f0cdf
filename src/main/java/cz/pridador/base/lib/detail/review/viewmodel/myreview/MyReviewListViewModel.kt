/*
 * Drives the my-reviews screen. transform routes each intent type through applyUseCase to a
 * processor, and the processors report back through sendAction with MyReviewListIntentDispatcher
 * updates. Initial load, resume, reload, sort and both search streams all feed the single
 * reviewProcessor, each as a pair of the Form from OnViewInitialized and the triggering intent.
 * Login and registration navigation run on Dispatchers.IO, and every other branch runs on
 * Dispatchers.Default.
 */
package cz.pridador.base.lib.detail.review.viewmodel.myreview

import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import app.callbacks.ViewModelActionFactory
import app.marker.Marker
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.router.auth.UserRepository
import auth.callback.IdentityNavigationRouter
import kotlinx.coroutines.Dispatchers
import flowutils.combineWithLatest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import myreviewlist.MyReviewListReducer
import app.flow18.MyReviewListViewState
import reviewaction.DetailReviewListLikeProcessor
import reviewaction.MyReviewListLikeProcessor

/**
 * Repositories and routers are constructor parameters only, not fields; the processor properties
 * below capture them.
 */
internal class MyReviewListViewModel(
    detailReviewRepository: Marker,
    userRepository: UserRepository,
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter,
) : BaseViewModel<MyReviewListIntent>(initialState = MyReviewListViewState()) {

    /**
     * The first branch merges the initial load with resume events. In the initial load the form is
     * paired with the OnViewInitialized intent itself, and take(1) ignores repeats. Resume events
     * are paired with the initialized intent's form. Both search streams go through
     * debounce(500L): typing a, ab and abc within 500 ms emits only abc, once 500 ms pass with no
     * further change, and only then is abc paired with the form. Sort changes and reloads are not
     * debounced.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>) = merge(
        applyUseCase(
            merge(
                intents.ofType<MyReviewListIntent.OnViewInitialized>()
                    .take(1)
                    .map { it.form to it },
                combineWithLatest(
                    intents.ofType<MyReviewListIntent.OnViewResumed>(),
                    intents.ofType<MyReviewListIntent.OnViewInitialized>(),
                ) { resumed, initialized -> resumed to initialized }
                    .map { (resumed, initialized) -> initialized.form to resumed },
            ),
            reviewProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            combineWithLatest(
                intents.ofType<MyReviewListIntent.OnReloadClicked>(),
                intents.ofType<MyReviewListIntent.OnViewInitialized>(),
            ) { reload, initialized -> reload to initialized }
                .map { (reload, initialized) -> initialized.form to reload },
            reviewProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnReviewClicked>().map { },
            searchProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnUnreviewedBottomApproached>(),
            likeProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnReviewedBottomApproached>(),
            reportProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnAppActionInvoked>().map { it.appAction },
            actionProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            combineWithLatest(
                intents.ofType<MyReviewListIntent.OnUnreviewedSortChanged>(),
                intents.ofType<MyReviewListIntent.OnViewInitialized>(),
            ) { changed, initialized -> changed to initialized }
                .map { (changed, initialized) -> initialized.form to changed },
            reviewProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnBackClicked>(),
            verifiedPurchaseProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            combineWithLatest(
                intents.ofType<MyReviewListIntent.OnUnreviewedSearchTermChanged>().debounce(500L),
                intents.ofType<MyReviewListIntent.OnViewInitialized>(),
            ) { changed, initialized -> changed to initialized }
                .map { (changed, initialized) -> initialized.form to changed },
            reviewProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            combineWithLatest(
                intents.ofType<MyReviewListIntent.OnReviewedSearchTermChanged>().debounce(500L),
                intents.ofType<MyReviewListIntent.OnViewInitialized>(),
            ) { changed, initialized -> changed to initialized }
                .map { (changed, initialized) -> initialized.form to changed },
            reviewProcessor,
            Dispatchers.Default
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnLoginClicked>(),
            loginNavigationProcessor,
            kotlinx.coroutines.Dispatchers.IO
        ),
        applyUseCase(
            intents.ofType<MyReviewListIntent.OnRegisterClicked>(),
            registerNavigationProcessor,
            kotlinx.coroutines.Dispatchers.IO
        )
    )

    /**
     * Reads from both the review and user repositories. Each of the thirteen named callbacks wraps
     * one MyReviewListIntentDispatcher update in sendAction. Nine pass the processor's value
     * through as it. The other four, for opened, login needed and the two search titles, send a
     * fixed object.
     */
    private val reviewProcessor = MyReviewListReducer(
        repository = detailReviewRepository,
        repository2 = userRepository,
        myReviewListOpened = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewOpenedUpdated)
        },
        myReviewUnreviewedLoading = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedLoadingUpdated(it))
        },
        myReviewUnreviewedLoadingMore = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedLoadingMoreUpdated(it))
        },
        myReviewReviewedLoading = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewReviewedLoadingUpdated(it))
        },
        myReviewReviewedLoadingMore = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewReviewedLoadingMoreUpdated(it))
        },
        myReviewListLoginNeeded = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewListLoginNeededUpdated)
        },
        myReviewUnreviewedSearchTitleUpdated = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedSearchTitleUpdated)
        },
        myReviewReviewedSearchTitleUpdated = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewReviewedSearchTitleUpdated)
        },
        myReviewUneviewedSortUpdated = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedSortUpdated(it))
        },
        myReviewUnreviewedSortCheckedUpdated = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedSortCheckedUpdated(it))
        },
        myReviewUnreviewedSortItemsUpdated = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedSortItemsUpdated(it))
        },
        myReviewUnreviewedSortTitleUpdated = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewUnreviewedSortTitleUpdated(it))
        },
        myReviewReviewedResolveAction = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewReviewedResolveActionUpdated(it))
        }
    )

    /**
     * Fed by OnUnreviewedBottomApproached. Both of its callbacks forward straight to sendAction.
     */
    private val likeProcessor = MyReviewListLikeProcessor(
        detailReviewRepository,
        { sendAction(it) },
        { sendAction(it) }
    )

    /**
     * Fed by OnReviewedBottomApproached. It has the same repository and callback shape as
     * likeProcessor but uses DetailReviewListLikeProcessor.
     */
    private val reportProcessor = DetailReviewListLikeProcessor(
        detailReviewRepository,
        { sendAction(it) },
        { sendAction(it) }
    )

    /**
     * The identity lambda passes the incoming OnBackClicked intent on unchanged.
     */
    private val verifiedPurchaseProcessor = ViewModelActionFactory(this, 4) { it }

    /**
     * callback is a state getter evaluated on each call, so resolution sees the current state.
     * callback2 and callback3 send the post-SMS action and the updated review as two separate
     * dispatcher updates.
     */
    private val actionProcessor = ActionResolvingTransformer(
        actionResolvingProvider = actionResolvingProvider,
        callback = {
            state.value
        },
        callback2 = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewReviewedPostSmsActionUpdated(it))
        },
        callback3 = {
            sendAction(MyReviewListIntentDispatcher.OnMyReviewReviewedReviewUpdated(it))
        }
    )

    /**
     * Fed by OnReviewClicked, which transform first maps to Unit, so the identity lambda passes
     * Unit on.
     */
    private val searchProcessor = ViewModelActionFactory(this, 4) { it }

    /**
     * Ignores the login intent's content and asks the identity router for a login navigator on
     * every click.
     */
    private val loginNavigationProcessor = ViewModelActionFactory(this, 4) {
        identityNavigationRouter.loginNavigator()
    }

    /**
     * Works the same way as the login case, but asks for the registration navigator.
     */
    private val registerNavigationProcessor = ViewModelActionFactory(this, 4) {
        identityNavigationRouter.registrationNavigator()
    }
}
