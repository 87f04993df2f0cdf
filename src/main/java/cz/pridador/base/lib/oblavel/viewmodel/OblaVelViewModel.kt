/*
 * Drives the subscription screen. Incoming requests are split by intent type, and each stream goes
 * to its own processor, handler or navigator. Each of these is built from lambdas that produce the
 * partial states for a view state that starts as a default SubscriptionViewState. The repository
 * is shared by main loading, transaction paging and repository binding. The action resolving
 * provider is shared by main loading, action resolving and both action handlers. Unauthorized
 * main-load failures and update-subscription clicks also send analytics messages.
 */
package cz.pridador.base.lib.oblavel.viewmodel

import actionhandling.ActionHandler
import actionprocessing.ActionResolvingProcessor
import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import kotlinx.coroutines.Dispatchers
import auth.callback.IdentityNavigationRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import repositorybinding.RepositoryBinder
import subscriptionmain.MainProcessor
import subscriptionrepository.AlzaSubscriptionRepository
import subscriptionrouter.OblaVelRouter
import app.emit4.SubscriptionViewState
import transactions.TransactionsProcessor
import kotlinx.coroutines.flow.filterIsInstance

internal class OblaVelViewModel(
    repository: AlzaSubscriptionRepository,
    actionResolvingProvider: ActionResolvingProvider,
    oblaVelRouter: OblaVelRouter,
    identityNavigationRouter: IdentityNavigationRouter,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : ViewModelContract,
    BaseViewModel<SubscriptionViewState>(
        SubscriptionViewState(),
    ) {

    /**
     * These chat init parameters are fixed, and getInitParams always returns the same value.
     */
    val chatInitParams: ChatInitParams = ChatInitParams.CalmeVan
    override fun getInitParams(): ChatInitParams = chatInitParams

    /**
     * Loads the main subscription content. The lambdas, in order, give the loading state, map
     * intents, map repository state, map main arguments and map load failures.
     */
    private val mainProcessor = MainProcessor(
        repository,
        actionResolvingProvider,
        oblaVelRouter,
        { SubscriptionMainPartialState.Loading },
        { intent, state, _ -> mapSubscriptionIntent(intent, state) },
        { state -> mapSubscriptionState(state) },
        { args, state -> mapMainPartialState(args, state) },
        {
            // Every load failure becomes a Failure partial state. For Unauthorized, apply also
            // sends a "not_logged" page navigation event and still returns that same Failure.
            when (it) {
                is LoadStrategy.Unauthorized -> {
                    it.toPartialErrorState<SubscriptionMainPartialState.Failure>()
                        .apply { analyticsApiProvider.get().sendMessage(CalmeVanPageNavigationEvent("not_logged")) }
                }
                else -> it.toPartialErrorState<SubscriptionMainPartialState.Failure>()
            }
        },
    )

    /**
     * Loads the next page of transactions. A failure becomes LoadingError, so the main content
     * state is left alone.
     */
    private val transactionProcessor = TransactionsProcessor(
        repository,
        { SubscriptionTransactionPartialState.LoadingTransaction },
        { transactions -> mapTransactions(transactions) },
        { loadStrategy ->
            loadStrategy.toPartialErrorState<SubscriptionTransactionPartialState.LoadingError>()
        },
    )

    /**
     * Resolves premium page actions. Its loading, result and error states are kept apart from the
     * main states.
     */
    private val actionProcessor = ActionResolvingProcessor(
        actionResolvingProvider,
        { SubscriptionActionPartialState.Loading },
        { action -> mapAction(action) },
        { loadStrategy ->
            loadStrategy.toPartialErrorState<SubscriptionActionPartialState.Error>()
        },
    )

    /**
     * Handles the action of a share event with its own action handler partial states.
     */
    private val actionHandler = ActionHandler(
        provider = actionResolvingProvider,
        onLoading = { SubscriptionActionHandlerPartialState.Loading },
        transform = { action -> mapAction(action) },
        { loadStrategy ->
            loadStrategy.toPartialErrorState<SubscriptionActionHandlerPartialState.Error>()
        },
    )

    /**
     * Emits SubscriptionInitPartialState for every input, whatever it holds.
     */
    private val initProcessor = intentProcessor {
        SubscriptionInitPartialState
    }

    /**
     * Binds the repository's state to the screen through the same mapSubscriptionState mapping
     * that the main processor uses.
     */
    private val repositoryBinder = RepositoryBinder(repository) { state -> mapSubscriptionState(state) }

    /**
     * Handles navigation references and the buy and cancel subscription actions through one
     * handler that reports MainPartialState.
     */
    private val navigationHandler = ActionHandler(
        provider = actionResolvingProvider,
        onLoading = { MainPartialState.Loading },
        transform = { action -> mapNavigationIntent(action) },
        { loadStrategy ->
            loadStrategy.toPartialErrorState<MainPartialState.Error>()
        },
    )

    private val loginNavigator = intentProcessor { redirectParams ->
        identityNavigationRouter.navigateToLogin(redirectParams)
    }

    private val registerNavigator = intentProcessor { redirectParams ->
        identityNavigationRouter.navigateToRegistration(redirectParams)
    }

    /**
     * A UserError input becomes a Failure that carries its load strategy. Any other input just
     * ends loading.
     */
    private val purchaseProcessor = intentProcessor { state ->
        if (state is OblaVelPartialState.Error.UserError) {
            SubscriptionMainPartialState.Failure(state.loadStrategy)
        } else {
            SubscriptionMainPartialState.LoadingFinished
        }
    }

    /**
     * WithNoNavigation becomes a DefaultError tagged "Toolbar". Any other input ends loading.
     */
    private val toolbarProcessor = intentProcessor { state ->
        if (state is ToolbarNavigationPartialState.Finished.WithNoNavigation) {
            SubscriptionActionPartialState.Error.DefaultError("Toolbar",)
        } else {
            SubscriptionActionPartialState.LoadingFinished
        }
    }

    /**
     * Splits the shared request flow by subclass and merges every processed stream into one Flow
     * of Unit, so collecting it runs all the handlers at once.
     */
    override fun transform(intent: kotlinx.coroutines.flow.SharedFlow<Request>): Flow<Unit> {
        // OnViewInitialized starts the main load only once because of take(1), while refresh and
        // reload start it on every emission. The init processor gets every OnViewInitialized
        // without that limit. Load-next clicks are mapped to Unit, and invoice clicks go whole to
        // the repository binder. Update subscription sends its analytics event before its action
        // reaches the purchase processor. That stream and the toolbar stream run on
        // Dispatchers.Main, and all the others run on Dispatchers.Default.
        return merge(
            merge(
                intent.filterIsInstance<OblaVelIntent.OnViewInitialized>().take(1),
                intent.filterIsInstance<OblaVelIntent.OnRefreshInvoked>(),
                intent.filterIsInstance<OblaVelIntent.OnReloadClicked>(),
            ).applyUseCase(mainProcessor, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnViewInitialized>()
                .applyUseCase(initProcessor, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnPremiumPageClicked>().map { it.action }
                .applyUseCase(actionProcessor, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnShareClicked>().map { it.share.action }
                .applyUseCase(actionHandler, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnLoadNextTransactionsClicked>().map { }
                .applyUseCase(transactionProcessor, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnInvoiceClicked>()
                .applyUseCase(repositoryBinder, Dispatchers.Default),
            merge(
                intent.filterIsInstance<OblaVelIntent.OnNavigationClicked>().map { it.navigationReference },
                intent.filterIsInstance<OblaVelIntent.OnBuySubscriptionClicked>().map { it.action },
                intent.filterIsInstance<OblaVelIntent.OnCancelSubscriptionClicked>().map { it.action },
            ).applyUseCase(navigationHandler, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnLoginClicked>().map { it.redirectParams }
                .applyUseCase(loginNavigator, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnRegisterClicked>().map { it.redirectParams }
                .applyUseCase(registerNavigator, Dispatchers.Default),
            intent.filterIsInstance<OblaVelIntent.OnUpdateSubscriptionClicked>()
                .onEach { analyticsApiProvider.get().sendMessage(UpdateSubscriptionClickEvent(it.action)) }
                .map { it.action }
                .applyUseCase(purchaseProcessor, Dispatchers.Main),
            intent.filterIsInstance<OblaVelIntent.OnToolbarArrowClicked>()
                .applyUseCase(toolbarProcessor, Dispatchers.Main),
        )
    }
}
