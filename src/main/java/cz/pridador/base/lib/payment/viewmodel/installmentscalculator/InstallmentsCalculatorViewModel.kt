/*
 * Drives the installments calculator screen by turning intents into updates of
 * InstallmentsCalculatorViewState. OnViewInitialized loads the calculator content and also starts
 * a recalculation. Later down payment and month count edits recalculate against the content held
 * in state at that moment, while option selection and navigation go through action resolvers that
 * use the same loading, content and error updates. Confirmation sends the selected option's update
 * form, and its success callback marks the state completed. onCleared reads that flag, so leaving
 * the screen without a completed confirmation publishes a cancellation.
 */
package cz.pridador.base.lib.payment.viewmodel.installmentscalculator

import actionresolving.ActionResolvingProvider
import app.di14.LazyResourceHolder
import app.cache.ContentDelay
import app.cache.NoDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.combine
import app.shop.emit.InstallmentsCalculatorViewState
import app.installments.InstallmentsCalculatorContent
import app.installments.DynamicInstallmentRecalculator
import app.installments.ChangeDownPayment
import app.installments.ChangeMonthCount
import app.installments.InstallmentsInputParams
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import io.InstallmentsCalculatorInitializer
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.Request
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import optionactions.OptionActionResolver
import app.messaging.internal.ActionResolver
import kotlin.Unit

internal class InstallmentsCalculatorViewModel(
    installmentsCalculatorInitializer: InstallmentsCalculatorInitializer,
    dynamicInstallmentsCalculatorInitializer: DynamicInstallmentRecalculator,
    actionResolvingProvider: ActionResolvingProvider,
    confirmInstallmentsChannel: InstallmentsCalculatorContent,
    private val installmentsCalculatorCancellationNotifier: LazyResourceHolder,
) : BaseViewModel<InstallmentsCalculatorViewState>(InstallmentsCalculatorViewState()) {

    /**
     * Loads content from the form and contextData pairs built in transformIntents, both for the
     * first initialization and for reloads. Its callbacks set the loading, content and error
     * states.
     */
    private val initializeUseCase = loadingUseCase(
        installmentsCalculatorInitializer,
        ContentDelay.INSTANCE,
        { updateState { it.toLoading() } },
        { content -> updateState { it.withContent(content) } },
        { error -> updateState { it.withError(error) } },
        EffectHandler.SEQUENTIAL,
    )

    // Keeps the typed value in the state; the recalculation runs separately
    private val downPaymentUseCase =
        stateUseCase { state: InstallmentsCalculatorViewState, intent: InstallmentsCalculatorIntent.OnDownPaymentChanged ->
            state.withDownPayment(intent.newValue)
        }

    /**
     * Handles both the initial form and the ChangeDownPayment or ChangeMonthCount actions. Its
     * only callback here stores each result as the new content in state.
     */
    private val recalculateUseCase = simpleUseCase(dynamicInstallmentsCalculatorInitializer) { content ->
        updateState { it.withContent(content) }
    }

    /**
     * Resolves a selected InstallmentOption into new content, with the same loading, content and
     * error updates as initialization.
     */
    private val optionActionUseCase = OptionActionResolver(
        actionResolvingProvider,
        { updateState { it.toLoading() } },
        { content -> updateState { it.withContent(content) } },
        { error -> updateState { it.withError(error) } },
    )

    /**
     * Sends the InstallmentsInputParams built on OnConfirmed. Its callback that marks the state
     * completed is what later stops onCleared from publishing a cancellation.
     */
    private val confirmUseCase = loadingUseCase(
        confirmInstallmentsChannel,
        NoDelay.INSTANCE,
        { updateState { it.toLoading() } },
        { updateState { it.completed() } },
        { error -> updateState { it.withError(error) } },
        EffectHandler.SEQUENTIAL,
    )

    /**
     * Resolves an OnNavigation reference and shows the outcome in the same state fields as the
     * other loads.
     */
    private val navigationUseCase = ActionResolver(
        actionResolvingProvider,
        { updateState { it.toLoading() } },
        { content -> updateState { it.withContent(content) } },
        { error -> updateState { it.withError(error) } },
    )

    override fun onCleared() {
        // Leaving without confirming counts as a cancellation
        if (stateStore.stateFlow.value.isCompleted.not()) {
            installmentsCalculatorCancellationNotifier.cancellations.publish(Unit)
        }
    }

    override fun transformIntents(intents: SharedFlow<Request>): Flow<*> {
        // A distinct OnViewInitialized starts a load directly. An OnReload is combined with the
        // latest OnViewInitialized, so it reruns the load with that form and context. A reload
        // sent before any initialization waits until one arrives.
        val initialize = applyUseCase(
            merge(
                intents.ofType<InstallmentsCalculatorIntent.OnViewInitialized>()
                    .distinctUntilChanged()
                    .map { it.form to it.contextData },
                combine(
                    intents.ofType<InstallmentsCalculatorIntent.OnReload>(),
                    intents.ofType<InstallmentsCalculatorIntent.OnViewInitialized>(),
                ) { _, initialized -> initialized.form to initialized.contextData },
            ),
            initializeUseCase,
            Dispatchers.Default,
        )

        // Only the typed text in state is updated here. The same intent also feeds the recalculate
        // chain below, so each edit is both stored and recalculated.
        val downPayment = applyUseCase(
            intents.ofType<InstallmentsCalculatorIntent.OnDownPaymentChanged>(),
            downPaymentUseCase,
            null,
        )

        // Initialization, down payment edits and month count choices all feed the same
        // recalculation; an edit or choice goes as an action on the calculator state shown at
        // that moment, and is dropped while no calculator state has loaded.
        val recalculate = applyUseCase(
            merge(
                intents.ofType<InstallmentsCalculatorIntent.OnViewInitialized>().map { it.form },
                intents.ofType<InstallmentsCalculatorIntent.OnDownPaymentChanged>()
                    .mapNotNull { intent -> currentState.calculatorInfo.data?.let { ChangeDownPayment(intent.newValue, it) } },
                intents.ofType<InstallmentsCalculatorIntent.OnMonthCountOptionSelected>()
                    .mapNotNull { intent -> currentState.calculatorInfo.data?.let { ChangeMonthCount(intent.option, it) } },
            ),
            recalculateUseCase,
            null,
        )

        // Option selections bypass the recalculator and go straight to optionActionUseCase.
        val optionAction = applyUseCase(
            intents.ofType<InstallmentsCalculatorIntent.OnInstallmentOptionSelected>().map { it.option },
            optionActionUseCase,
            Dispatchers.Default,
        )

        // Confirming sends the update form of the selected installment option with the context
        // data of the latest OnViewInitialized; without a selected option that has an update form
        // OnConfirmed is dropped.
        val confirm = applyUseCase(
            intents.ofType<InstallmentsCalculatorIntent.OnConfirmed>()
                .withLatestFrom(intents.ofType<InstallmentsCalculatorIntent.OnViewInitialized>()) { _, initialized ->
                    currentState.calculatorInfo.data?.installmentOptions?.values
                        ?.firstOrNull { (it as InstallmentOption).isSelected }
                        ?.let { (it as InstallmentOption).details.updateInstallmentAction?.form }
                        ?.let { InstallmentsInputParams(initialized.contextData, it) }
                }
                .filterNotNull(),
            confirmUseCase,
            Dispatchers.Default,
        )

        // Navigation references are resolved by navigationUseCase rather than handled in this view
        // model.
        val navigation = applyUseCase(
            intents.ofType<InstallmentsCalculatorIntent.OnNavigation>().map { it.navigation },
            navigationUseCase,
            Dispatchers.Default,
        )

        // The six chains run side by side on one intent stream, so an intent such as
        // OnViewInitialized or OnDownPaymentChanged drives several of them at once.
        return merge(initialize, downPayment, recalculate, optionAction, confirm, navigation)
    }

    /** Sends the destination's form and product context as the first intent. */
    fun onAction(params: cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams) =
        dispatch(InstallmentsCalculatorIntent.OnViewInitialized(params.form, params.contextData))
}
