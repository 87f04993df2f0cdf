/*
 * Turns buyback intro intents into BuybackIntroViewState by merging six pipelines, each picking
 * one intent type out of the shared intent flow and running on Dispatchers.IO. The first
 * initialization and every reload run the store use case, whose result reaches updateState. The
 * other pipelines pass values straight to sheet, action, navigation and identity handlers. Reloads
 * and identity clicks are paired with the params of the latest OnViewInitialized.
 */
package cz.pridador.base.lib.buyback.viewmodel.intro

import app.callbacks.navigationHandler
import auth.callback.IdentityNavigationRouter
import app.mvi.withLatestFrom
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import dd0.UseCase
import actionresolving.ActionResolvingProvider
import app.intent.flow.BuybackIntroViewState
import app.mvi.BaseViewModel
import app.mvi.Request
import app.flow.operators.isSignInLink
import app.flow.operators.isSignUpLink
import app.flow.operators.selectOnActionClicked
import app.mvi.applyUseCase as mviApplyUseCase
import app.messaging.internal.ActionResolvingHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import m20.DetailNavigationRouter
import app.auth.form.NavigationResolvingHandler
import chat.ViewModelContract

class BuybackIntroViewModel(
    private val store: UseCase,
    actionResolvingProvider: ActionResolvingProvider,
    private val productDetailRouter: DetailNavigationRouter,
    identityNavigationRouter: IdentityNavigationRouter
) : BaseViewModel<BuybackIntroViewState>(BuybackIntroViewState()), ViewModelContract {

    /**
     * Chat init params returned by getInitParams; never reassigned.
     */
    private val buyoutChatParams = ChatInitParams.Buyout

    /**
     * The load result is typed Any? and passed to updateState unchanged.
     */
    private val onIntroLoaded = { result: Any? -> updateState(result) }

    private val onSheetClosed = navigationHandler { it.closeSheet() }

    /**
     * The state lambdas are evaluated at each call, so resolving sees the current view state
     * rather than the initial one; results open as a sheet, failures go to showError.
     */
    private val actionHandler = ActionResolvingHandler(
        actionResolvingProvider,
        { state },
        { showSheet(it) },
        { showError(it) },
    )

    /**
     * Every resolved navigation target is passed through productDetailRouter.open before navigate.
     */
    private val navigationHandler = NavigationResolvingHandler(
        actionResolvingProvider,
        { state },
        { navigate(productDetailRouter.open(it)) },
        { showError(it) },
    )

    /**
     * Both identity routes are built from the current state at click time, not from the params
     * paired with the click.
     */
    private val loginHandler = navigationHandler { identityNavigationRouter.login(state) }

    private val registerHandler = navigationHandler { identityNavigationRouter.register(state) }

    /**
     * take(1) means only the first OnViewInitialized loads by itself; later ones only change the
     * params a reload is paired with. Each OnActionClicked is offered to three pipelines:
     * selectOnActionClicked chooses what reaches actionHandler, while sign-in and sign-up links
     * also go to the login or register handler.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<BuybackIntroViewState> = merge(
        // The intro is loaded on the first initialization and again on every reload
        applyUseCase(
            merge(
                intents.ofType<BuybackIntroIntent.OnViewInitialized>().take(1).map { it.params },
                intents.ofType<BuybackIntroIntent.OnReloadClicked>()
                    .withLatestFrom(intents.ofType<BuybackIntroIntent.OnViewInitialized>()) { _, initialized ->
                        initialized.params
                    },
            ),
            store,
            onIntroLoaded,
            Dispatchers.IO,
        ),
        mviApplyUseCase(intents.ofType<BuybackIntroIntent.OnSheetClosed>(), onSheetClosed, Dispatchers.IO),
        mviApplyUseCase(
            intents.ofType<BuybackIntroIntent.OnActionClicked>().map { it.action }.selectOnActionClicked(),
            actionHandler,
            Dispatchers.IO,
        ),
        mviApplyUseCase(
            intents.ofType<BuybackIntroIntent.OnNavClicked>().map { it.navigationReference },
            navigationHandler,
            Dispatchers.IO,
        ),
        mviApplyUseCase(
            intents.ofType<BuybackIntroIntent.OnActionClicked>().map { it.action }
                .filter { it.isSignInLink }
                .withLatestFrom(intents.ofType<BuybackIntroIntent.OnViewInitialized>()) { _, initialized ->
                    initialized.params
                },
            loginHandler,
            Dispatchers.IO,
        ),
        mviApplyUseCase(
            intents.ofType<BuybackIntroIntent.OnActionClicked>().map { it.action }
                .filter { it.isSignUpLink }
                .withLatestFrom(intents.ofType<BuybackIntroIntent.OnViewInitialized>()) { _, initialized ->
                    initialized.params
                },
            registerHandler,
            Dispatchers.IO,
        ),
    )

    override fun getInitParams(): ChatInitParams {
        return buyoutChatParams
    }
}
