/*
 * Turns the intent stream into start-order loads, form reloads driven by insurance changes, action
 * and navigation resolution, and plain value updates. Every handler below reports its result,
 * loading flag or error through updateState copies of the single StartOrderViewState. As a result,
 * all streams share one state object and one error field, and a later error overwrites an earlier
 * one. Effects from action and navigation resolution bypass state and go straight to sendEffect.
 */
package cz.pridador.base.lib.box2box.viewmodel.startorder

import actionresolving.ActionResolvingProvider
import actionresolver.ActionHandler
import app.navigation9.AnalyticsApiProvider
import app.box2box.Box2BoxRepository
import data.FormLoader
import flowutil.combineLatest
import flowutil.dropRepeated
import handler.ValueHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import model.Box2BoxStartOrder
import startorder.StartOrderViewState
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import mvi.UseCaseHandler
import app.mvi.applyUseCase
import navigationresolver.NavigationHandler
import progress.DefaultProgress

internal class Box2BoxStartOrderViewModel(
    private val repository: Box2BoxRepository,
    formLoader: FormLoader,
    actionResolvingProvider: ActionResolvingProvider,
    private val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<StartOrderViewState>(StartOrderViewState()) {

    /**
     * Stores each start order the repository returns; it is the result callback passed to
     * launchUseCase.
     */
    private val onStartOrderLoaded: (Box2BoxStartOrder) -> Unit = { startOrder ->
        updateState { it.copy(startOrder = startOrder) }
    }

    /**
     * Reloads the form from formLoader for each (form, insurance) pair. It ignores the first
     * argument of the result callback and keeps only the new form. Its loading flag goes to
     * isFormLoading, which is separate from isProgress.
     */
    private val formHandler: UseCaseHandler = createUseCase(
        formLoader,
        DefaultProgress,
        { _, form -> updateState { it.copy(form = form) } },
        { isLoading -> updateState { it.copy(isFormLoading = isLoading) } },
        { error -> updateState { it.copy(error = error) } },
        EffectHandler.SEQUENTIAL,
    )

    private val insuranceHandler = ValueHandler(
        { value: String -> updateState { it.copy(insurance = value) } },
        2,
    )

    private val insuranceExpandHandler = ValueHandler(
        { expanded: Boolean -> updateState { it.copy(isInsuranceExpanded = expanded) } },
        2,
    )

    /**
     * The action and navigation handlers write the same isProgress and error fields, so either one
     * running shows the same progress state.
     */
    private val actionHandler = ActionHandler(
        actionResolvingProvider,
        { _, effect -> sendEffect(effect) },
        { isLoading -> updateState { it.copy(isProgress = isLoading) } },
        { error -> updateState { it.copy(error = error) } },
    )

    private val navigationHandler = NavigationHandler(
        actionResolvingProvider,
        { _, effect -> sendEffect(effect) },
        { isLoading -> updateState { it.copy(isProgress = isLoading) } },
        { error -> updateState { it.copy(error = error) } },
    )

    /**
     * Only the first OnViewInitialized is logged to analytics, because take(1) comes before
     * onEach. The reload branch discards the reload object and forwards the form from
     * OnViewInitialized.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        // The start order is loaded on the first initialization and again on every reload
        val loadRequests = merge(
            intents.ofType<Box2BoxStartOrderIntent.OnViewInitialized>()
                .take(1)
                .onEach { analyticsApiProvider.get().logFormShown(it.form) }
                .map { it.form },
            combineLatest(
                intents.ofType<Box2BoxStartOrderIntent.OnReloadClicked>(),
                intents.ofType<Box2BoxStartOrderIntent.OnViewInitialized>().map { it.form },
            ) { _, form -> form },
        )
        // Each form from either branch becomes one repository call on Dispatchers.IO, and the
        // result reaches state through onStartOrderLoaded.
        val loadFlow = launchUseCase(loadRequests, repository, onStartOrderLoaded, Dispatchers.IO)
        val continueFlow = intents.ofType<Box2BoxStartOrderIntent.OnContinueClicked>()
            .map { it.action }
            .applyUseCase(actionHandler, Dispatchers.IO)
        val navigationFlow = intents.ofType<Box2BoxStartOrderIntent.OnNavigationClicked>()
            .map { it.navigationReference }
            .applyUseCase(navigationHandler, Dispatchers.IO)
        // dropRepeated works on whole intents, and OnInsuranceChanged is equal by its text, so
        // repeating the same text counts as a repeat. state.form is read as each value passes,
        // pairing the new text with whatever form the state holds at that moment.
        val formFlow = intents.ofType<Box2BoxStartOrderIntent.OnInsuranceChanged>()
            .dropRepeated()
            .map { state.form to it.value }
            .applyUseCase(formHandler, Dispatchers.IO)
        // Reads the same intents as formFlow but without dropping repeats, so the stored insurance
        // text follows every change.
        val insuranceFlow = intents.ofType<Box2BoxStartOrderIntent.OnInsuranceChanged>()
            .map { it.value }
            .applyUseCase(insuranceHandler, null)
        // Expand changes are wired inline in the same way as the insurance value, with no
        // dispatcher given.
        return merge(
            loadFlow,
            continueFlow,
            navigationFlow,
            formFlow,
            insuranceFlow,
            intents.ofType<Box2BoxStartOrderIntent.OnInsuranceExpandChanged>()
                .map { it.value }
                .applyUseCase(insuranceExpandHandler, null),
        )
    }
}
