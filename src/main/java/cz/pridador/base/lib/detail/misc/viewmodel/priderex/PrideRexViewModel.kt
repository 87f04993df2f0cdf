/*
 * Runs the PrideRex screen over a PrideRexState. In transform, each intent type is routed to its
 * own handler, and all routes are merged into one flow. The repository serves both loading the
 * form and sending it, and both show the result as content. The two action resolvers share one
 * ActionResolvingProvider and pass the commands they produce to execute. The other handlers only
 * rewrite the state: input, eshop choice, stepping back and confirming.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.priderex

import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.Dispatchers
import app.mvi.withLatestFrom
import handlers.ActionResolvingHandler
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import loading.RepositoryHandler
import loading.RepositorySubmitHandler
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import priderex.PrideRexState
import reducer.ReducerHandler
import repository.PriceGuaranteeRepository
import resolving.NavigationResolvingHandler
import kotlinx.coroutines.flow.filterIsInstance

class PrideRexViewModel(
    repository: PriceGuaranteeRepository,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<PrideRexState>(PrideRexState()) {

    val formLoader = RepositoryHandler(
        repository,
        { showLoading() },
        { result -> showContent(result) },
        { error -> showError(error) },
    )

    /**
     * Receives the email and link intents unmapped, so withInput gets the intent itself and must
     * tell the two apart.
     */
    val inputHandler = ReducerHandler(this, 4) { state, intent -> state.withInput(intent) }

    /**
     * Resolves the AppAction of a buy click. navigationResolver does the same for a
     * NavigationReference, with the same loading, execute and error callbacks.
     */
    val buyActionResolver = ActionResolvingHandler(
        actionResolvingProvider,
        { showLoading() },
        { command -> execute(command) },
        { error -> showError(error) },
    )

    val navigationResolver = NavigationResolvingHandler(
        actionResolvingProvider,
        { showLoading() },
        { command -> execute(command) },
        { error -> showError(error) },
    )

    val competitionEshopHandler = ReducerHandler(this, 4) { state, option -> state.withCompetitionEshop(option) }

    /**
     * Back and confirmation are applied with a null dispatcher in transform, unlike the other
     * routes, which run on Dispatchers.Default.
     */
    val backHandler = ReducerHandler(this, 4) { state, _ -> state.previousStep() }

    val confirmationHandler = ReducerHandler(this, 4) { state, _ -> state.confirmed() }

    /**
     * OnSendClicked is mapped to Unit, so this submission takes nothing from the intent.
     */
    val formSender = RepositorySubmitHandler(
        repository,
        { showLoading() },
        { result -> showContent(result) },
        { error -> showError(error) },
    )

    /**
     * The first initialization and any reload are merged before the form is taken out, so both
     * feed formLoader the same way. A reload uses the latest OnViewInitialized, not the first one.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>) = merge(
        merge(
            intents.filterIsInstance<PrideRexIntent.OnViewInitialized>().take(1),
            // A reload reuses the latest initialization
            intents.filterIsInstance<PrideRexIntent.OnReloadClicked>()
                .withLatestFrom(intents.filterIsInstance<PrideRexIntent.OnViewInitialized>())
                .map { (_, initialized) -> initialized },
        ).map { it.form }
            .applyUseCase(formLoader, Dispatchers.Default),
        merge(
            intents.filterIsInstance<PrideRexIntent.OnEmailChanged>(),
            intents.filterIsInstance<PrideRexIntent.OnCompetitionLinkChanged>(),
        ).applyUseCase(inputHandler, Dispatchers.Default),
        intents.filterIsInstance<PrideRexIntent.OnBuyClicked>()
            .map { it.appAction }
            .applyUseCase(buyActionResolver, Dispatchers.Default),
        intents.filterIsInstance<PrideRexIntent.OnNavigationClicked>()
            .map { it.navigationReference }
            .applyUseCase(navigationResolver, Dispatchers.Default),
        intents.filterIsInstance<PrideRexIntent.OnCompetitionEshopClicked>()
            .map { it.value }
            .applyUseCase(competitionEshopHandler, Dispatchers.Default),
        intents.filterIsInstance<PrideRexIntent.OnBackClicked>()
            .map { Unit }
            .applyUseCase(backHandler, null),
        intents.filterIsInstance<PrideRexIntent.OnConfirmationClicked>()
            .map { Unit }
            .applyUseCase(confirmationHandler, null),
        intents.filterIsInstance<PrideRexIntent.OnSendClicked>()
            .map { Unit }
            .applyUseCase(formSender, Dispatchers.Default),
    )
}
