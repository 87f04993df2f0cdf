/*
 * Turns the shared stream of requests into one flow of results by routing each kind of intent to
 * its own processor. The processors are built once as fields from invokers or handlers bound to
 * this view model, each with its own index, and the two ActionModelHolder processors also receive
 * the repository. transform derives seven sources from the intent stream, passes them to six
 * applyUseCase calls and merges the outcomes into the flow it returns.
 */
package cz.pridador.base.lib.account.viewmodel.twofactor

import app.drawing.ActionModelHolder
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.callbacks.FunctionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import additionalservices.view.SwitchedMappingFlow
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.crosssell.effects.CrossSellFlowMapper
import app.crosssell.effects.OperatorFlow
import repository.TwoFactorRepository
import account.twofactor.TwoFactorAccountViewState
import account.twofactor.TwoFactorActionInvoker
import account.twofactor.TwoFactorHandlers

class TwoFactorAccountViewModel(
    twoFactorRepository: TwoFactorRepository
) : BaseViewModel<TwoFactorAccountViewState>(TwoFactorAccountViewState()) {

    /**
     * Property initializers run once per instance, so every call to transform reuses these same
     * processor objects.
     */
    val focusChangedProcessor = FunctionCallback(TwoFactorActionInvoker(this, 0), 2)

    val viewInitializedProcessor = FunctionCallback(TwoFactorActionInvoker(this, 1), 2)

    /**
     * Within each kind, invoker indices 0 to 6 and handler indices 0 to 2 are never repeated, so
     * each wiring gets its own index.
     */
    val valueChangedProcessor = ActionModelHolder(
        twoFactorRepository,
        TwoFactorHandlers(this, 0),
        TwoFactorActionInvoker(this, 2),
        TwoFactorActionInvoker(this, 3)
    )

    val sendCodeProcessor = ActionModelHolder(
        twoFactorRepository,
        TwoFactorHandlers(this, 1),
        TwoFactorHandlers(this, 2),
        TwoFactorActionInvoker(this, 4)
    )

    val resendClickedProcessor = FunctionCallback(TwoFactorActionInvoker(this, 5), 2)

    val dismissDialogProcessor = FunctionCallback(TwoFactorActionInvoker(this, 6), 2)

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // The counter is bumped once for every intent stream wired to a processor
        launchCount.incrementAndGet()
        val focusChangedSource = SwitchedMappingFlow(k0_2(OperatorFlow(intents, 19), 1), 13)
        // This single dispatcher is passed to all six applyUseCase calls.
        val dispatcher = Dispatchers.Default
        val focusChanged = applyUseCase(focusChangedSource, focusChangedProcessor, dispatcher)
        launchCount.incrementAndGet()
        val valueChangedSource = CrossSellFlowMapper(OperatorFlow(intents, 20), 13)
        launchCount.incrementAndGet()
        val secondaryValueChangedSource = CrossSellFlowMapper(OperatorFlow(intents, 21), 12)
        // The value-changed processor is fed two merged sources, and the second one goes through
        // two CrossSellFlowMapper steps. merge forwards their emissions as they arrive, with no
        // ordering between them.
        val valueChanged = applyUseCase(
            merge(valueChangedSource, CrossSellFlowMapper(secondaryValueChangedSource, 14)),
            valueChangedProcessor,
            dispatcher
        )
        launchCount.incrementAndGet()
        val sendCode = applyUseCase(
            CrossSellFlowMapper(OperatorFlow(intents, 22), 15),
            sendCodeProcessor,
            dispatcher
        )
        launchCount.incrementAndGet()
        // This is the only source handed to applyUseCase with no mapper around it.
        val viewInitialized = applyUseCase(
            OperatorFlow(intents, 23),
            viewInitializedProcessor,
            dispatcher
        )
        launchCount.incrementAndGet()
        val resendClicked = applyUseCase(
            CrossSellFlowMapper(OperatorFlow(intents, 24), 16),
            resendClickedProcessor,
            dispatcher
        )
        launchCount.incrementAndGet()
        // merge collects all six flows concurrently, and the returned flow completes only after
        // every one of them completes.
        return merge(
            focusChanged,
            valueChanged,
            sendCode,
            viewInitialized,
            resendClicked,
            applyUseCase(
                CrossSellFlowMapper(OperatorFlow(intents, 25), 17),
                dismissDialogProcessor,
                dispatcher
            )
        )
    }
}
