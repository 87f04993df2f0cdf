/*
 * Backs the subscription cancellation screen by routing each cancellation request subtype to one
 * collaborator. The first initialization form, and each reload, feed a repository load, while a
 * cancel click, an updated reason and a dismissal each go to their own handler. The loader and the
 * reasons updater share the repository, and noticeSource is used only for the reasons updater's
 * message callback.
 */
package cz.pridador.base.lib.oblavel.viewmodel.cancellation

import kotlinx.coroutines.flow.SharedFlow
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import app.subscription.cancel.CancelReasonInteractor
import app.compose3.ComposableLambdas
import kotlinx.coroutines.Dispatchers
import errorhandling.ErrorHandlerHolder.combineFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.subscription.CancellationAction
import app.ui.message.EventMessagePresenter
import app.drawing.ActionModelHolder
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.emit4.StateLambda
import app.subscription2.SubscriptionRepository
import calnevik.CancellationActionMapper
import calnevik.OblaVelCancellationViewState
import kotlinx.coroutines.flow.filterIsInstance

public class CalneVikViewModel(
    repository: SubscriptionRepository,
    noticeSource: EventMessagePresenter,
) : BaseViewModel<OblaVelCancellationViewState>(
    initialState = OblaVelCancellationViewState()
) {

    /**
     * Runs the repository load for each form the first transform branch emits, reporting output
     * and errors through callback objects bound to this view model.
     */
    private val cancellationLoader = ActionModelHolder(
        model = repository,
        inputMapper = CancellationAction(this, 5),
        outputMapper = CancellationActionMapper(this, 0),
        handleError = CancellationActionMapper(this, 1),
    )

    private val cancelHandler = ViewModelActionFactory(this, 4, ComposableLambdas(22))

    /**
     * Receives one pair of reason and nullable value per update, and is the only collaborator that
     * gets noticeSource.
     */
    private val reasonsUpdater = CancelReasonInteractor(
        repository = repository,
        action = CancellationAction(this, 6),
        handler = CancellationActionMapper(this, 2),
        onMessageShown = StateLambda(noticeSource, 21, this),
    )

    private val cancellationNavigationHandler = FunctionCallback(
        CancellationActionMapper(this, 3),
        2,
    )

    /**
     * The cancel-click branch is the only one given no dispatcher, while the others run on
     * Dispatchers.Default. Neither the click nor a dismissal carries data: the click is mapped to
     * Unit, and OnDismissed is passed through as the object itself.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> = merge(
        // The first form starts the load; every reload repeats it with the latest form.
        merge(
            intents.filterIsInstance<OblaVelCancellationIntent.OnViewInitialized>()
                .map { it.form }
                .take(1),
            combineFlows(
                intents.filterIsInstance<OblaVelCancellationIntent.OnReload>(),
                intents.filterIsInstance<OblaVelCancellationIntent.OnViewInitialized>(),
            ) { _, initialized -> initialized.form },
        ).applyUseCase(dispatcher = Dispatchers.Default, executor = cancellationLoader),
        intents.filterIsInstance<OblaVelCancellationIntent.OnCancelSubscriptionClicked>().map { }.applyUseCase(
            dispatcher = null,
            executor = cancelHandler,
        ),
        intents.filterIsInstance<OblaVelCancellationIntent.OnCancelSubscriptionReasonUpdated>().map { it.reason to it.value }.applyUseCase(
            dispatcher = Dispatchers.Default,
            executor = reasonsUpdater,
        ),
        intents.filterIsInstance<OblaVelCancellationIntent.OnDismissed>().applyUseCase(
            dispatcher = Dispatchers.Default,
            executor = cancellationNavigationHandler,
        ),
    )
}
