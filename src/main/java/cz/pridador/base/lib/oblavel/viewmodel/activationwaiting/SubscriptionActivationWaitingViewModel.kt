/*
 * Drives the screen that waits for a subscription to activate by turning one shared stream of
 * requests into work for four collaborators. The first initialization form, and each reload, feed
 * a repository load, while navigation, continue and sheet-closed requests each go to their own
 * handler. Every collaborator is built with callback objects that hold a reference to this view
 * model.
 */
package cz.pridador.base.lib.oblavel.viewmodel.activationwaiting

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.flow.SharedFlow
import app.callbacks.FunctionCallback
import kotlinx.coroutines.Dispatchers
import errorhandling.ErrorHandlerHolder.combineFlows
import app.auth.form.ActionResolvingTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import lambdas.SubscriptionActivationWaitingAction
import lambdas.SubscriptionActivationWaitingHandler
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.coroutines3.NetworkClient
import app.subscription2.SubscriptionRepository
import app.flow29.ActivationWaitingViewState
import kotlinx.coroutines.flow.filterIsInstance

public class SubscriptionActivationWaitingViewModel(
    repository: SubscriptionRepository,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<ActivationWaitingViewState>(
    initialState = ActivationWaitingViewState(),
) {

    /**
     * Runs the repository load for each form the first transform branch emits, with input, output
     * and error handling passed as the callback objects named in the parameter comments.
     */
    private val repositoryLoader = NetworkClient(
        /* model = */ repository,
        /* inputMapper = */ SubscriptionActivationWaitingAction(this, 2),
        /* outputMapper = */ SubscriptionActivationWaitingHandler(this, 1),
        /* handleError = */ SubscriptionActivationWaitingHandler(this, 2)
    )

    /**
     * Receives the whole OnNavigationClicked request, not just its navigation reference, because
     * its branch forwards the intent unchanged.
     */
    private val navigationHandler = FunctionCallback(
        SubscriptionActivationWaitingHandler(this, 3),
        2,
    )

    /**
     * Resolves the AppAction unwrapped from each OnContinueClicked request, using the same
     * actionResolvingProvider as formActionHandler.
     */
    private val continueActionHandler = ActionResolver(
        actionResolvingProvider = actionResolvingProvider,
        actionMapper = SubscriptionActivationWaitingAction(this, 3),
        onUpdateState = SubscriptionActivationWaitingHandler(this, 4),
        onShowMessage = SubscriptionActivationWaitingHandler(this, 5),
    )

    /**
     * Gets Unit rather than an intent, because its branch maps each OnSheetClosed to Unit, so this
     * handler gets no data from the request itself.
     */
    private val formActionHandler = ActionResolvingTransformer(
        actionResolvingProvider = actionResolvingProvider,
        onActionResolved = SubscriptionActivationWaitingAction(this, 4),
        onUpdateForm = SubscriptionActivationWaitingHandler(this, 6),
        onShowMessage = SubscriptionActivationWaitingHandler(this, 7),
    )

    /**
     * Each branch filters the same shared stream on its own, so a request reaches only the branch
     * for its subtype, and every branch runs its executor on Dispatchers.Default.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // Because of take(1), if the view initializes with form A and then with form B, only A
        // reaches repositoryLoader through the first branch; later loads come from the reload
        // branch, which combines reloads with the initialization stream.
        return merge(
            // The first form starts the load; every reload repeats it with the latest form.
            merge(
                intents.filterIsInstance<OblaVelActivationWaitingIntent.OnViewInitialized>()
                    .map { it.form }
                    .take(1),
                combineFlows(
                    intents.filterIsInstance<OblaVelActivationWaitingIntent.OnReloadCLicked>(),
                    intents.filterIsInstance<OblaVelActivationWaitingIntent.OnViewInitialized>(),
                ) { _, initialized -> initialized.form },
            ).applyUseCase(
                dispatcher = Dispatchers.Default,
                executor = repositoryLoader
            ),
            intents.filterIsInstance<OblaVelActivationWaitingIntent.OnNavigationClicked>()
                .applyUseCase(
                    dispatcher = Dispatchers.Default,
                    executor = navigationHandler
                ),
            intents.filterIsInstance<OblaVelActivationWaitingIntent.OnContinueClicked>()
                .map { it.action }
                .applyUseCase(
                    dispatcher = Dispatchers.Default,
                    executor = continueActionHandler
                ),
            intents.filterIsInstance<OblaVelActivationWaitingIntent.OnSheetClosed>()
                .map { }
                .applyUseCase(
                    dispatcher = Dispatchers.Default,
                    executor = formActionHandler
                ),
        )
    }
}
