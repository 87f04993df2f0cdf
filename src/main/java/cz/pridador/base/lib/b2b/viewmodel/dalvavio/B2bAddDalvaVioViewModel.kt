/*
 * Wires the view model for adding a DalvaVio entry as ten request pipelines over one shared
 * request stream. The file-level suppressions let it reference declarations whose visibility or
 * exposure would otherwise be rejected. Four processors built at construction use either the
 * repository or the form navigation router, and five StateProcessors each wrap a different
 * DalvaVioReducer. transform selects one IntentFlow per pipeline, runs each through applyUseCase
 * on Dispatchers.Default, and merges all the results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.b2b.viewmodel.dalvavio

import app.callbacks.StateProcessor
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.merge
import app.b2b.attachments.B2bRepository
import app.b2b.attachments2.FormRequestFlow
import app.form.attachment.B2bSearchFeature
import app.form.attachment.FormNavigationFeature
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.input.ActionSource
import app.inbox.DalvaVioReducer
import app.flow12.IntentFlow
import app.flow12.MappingFlow
import app.b2b.sideeffect.B2bAddDalvaVioState
import app.b2b.sideeffect.DalvaVioCallback
import app.b2b.sideeffect.DalvaVioIntentAction
import verification.DalvaVioUseCase
import app.productdetail.state.DynamicFormNavigationRouter
import kotlinx.coroutines.Dispatchers

class B2bAddDalvaVioViewModel(
    b2bRepository: B2bRepository,
    dynamicFormNavigationRouter: DynamicFormNavigationRouter,
) : BaseViewModel<B2bAddDalvaVioState>(B2bAddDalvaVioState()) {

    /**
     * Callback indices 0 to 8 and intent-action indices 0 to 3 each go to exactly one of the four
     * processors, so every processor has its own callbacks bound to this view model.
     */
    val personSubmitProcessor = B2bSearchFeature(
        b2bRepository,
        DalvaVioIntentAction(this, 0),
        DalvaVioCallback(this, 0),
        DalvaVioCallback(this, 1)
    )

    val fullNameProcessor = ActionSource(
        b2bRepository,
        DalvaVioIntentAction(this, 1),
    )

    val roleProcessor = DalvaVioUseCase(
        b2bRepository,
        DalvaVioIntentAction(this, 2),
        DalvaVioIntentAction(this, 3),
        DalvaVioCallback(this, 2),
    )

    /**
     * personIdProcessor and powerOfAttorneyProcessor are both FormNavigationFeature instances on
     * the same router; they differ only in their three callbacks.
     */
    val personIdProcessor = FormNavigationFeature(
        dynamicFormNavigationRouter,
        DalvaVioCallback(this, 3),
        DalvaVioCallback(this, 4),
        DalvaVioCallback(this, 5)
    )

    /**
     * The add and remove streams wrap distinct DalvaVioReducer numbers and share the other
     * StateProcessor arguments.
     */
    val addPersonIdStream = StateProcessor(this, 4, DalvaVioReducer(5))

    val removePersonIdStream = StateProcessor(this, 4, DalvaVioReducer(6))

    val powerOfAttorneyProcessor = FormNavigationFeature(
        dynamicFormNavigationRouter,
        DalvaVioCallback(this, 6),
        DalvaVioCallback(this, 7),
        DalvaVioCallback(this, 8)
    )

    val addPowerOfAttorneyStream = StateProcessor(this, 4, DalvaVioReducer(7))

    val removePowerOfAttorneyStream = StateProcessor(this, 4, DalvaVioReducer(3))

    val sendStream = StateProcessor(this, 4, DalvaVioReducer(4))

    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // intentSubscriptions is incremented once per IntentFlow, ten times in all; the last
        // increment matches the addPersonIdFlow built just before the merge.
        val subscriptions = intentSubscriptions
        subscriptions.incrementAndGet()
        // The initialization flow reaches personSubmitProcessor without a MappingFlow step, as
        // does the fullName pipeline; every other pipeline maps its IntentFlow first.
        val initializedFlow = k0_2(IntentFlow(intents, 5), 1)
        val dispatcher = Dispatchers.Default
        val personSubmitResults = applyUseCase(initializedFlow, personSubmitProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val fullNameResults = applyUseCase(IntentFlow(intents, 6), fullNameProcessor, dispatcher)
        subscriptions.incrementAndGet()
        // Person-id and power-of-attorney requests take the same path: IntentFlow, then
        // MappingFlow, then k0_2, then FormRequestFlow with 1 or 2, before reaching their
        // FormNavigationFeature.
        val personIdFlow = k0_2(MappingFlow(IntentFlow(intents, 7), 20), 3)
        val personIdResults = applyUseCase(FormRequestFlow(personIdFlow, 1), personIdProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val powerOfAttorneyFlow = k0_2(MappingFlow(IntentFlow(intents, 8), 21), 3)
        val powerOfAttorneyResults =
            applyUseCase(FormRequestFlow(powerOfAttorneyFlow, 2), powerOfAttorneyProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val removePowerOfAttorneyResults =
            applyUseCase(MappingFlow(IntentFlow(intents, 9), 25), removePowerOfAttorneyStream, dispatcher)
        subscriptions.incrementAndGet()
        val sendResults = applyUseCase(MappingFlow(IntentFlow(intents, 10), 26), sendStream, dispatcher)
        subscriptions.incrementAndGet()
        val roleResults = applyUseCase(MappingFlow(IntentFlow(intents, 11), 27), roleProcessor, dispatcher)
        subscriptions.incrementAndGet()
        val removePersonIdResults =
            applyUseCase(MappingFlow(IntentFlow(intents, 12), 22), removePersonIdStream, dispatcher)
        subscriptions.incrementAndGet()
        val addPowerOfAttorneyResults =
            applyUseCase(MappingFlow(IntentFlow(intents, 13), 23), addPowerOfAttorneyStream, dispatcher)
        subscriptions.incrementAndGet()
        val addPersonIdFlow = IntentFlow(intents, 4)
        // merge collects all ten pipelines concurrently and emits results as they arrive, so no
        // pipeline's output waits for another's.
        return kotlinx.coroutines.flow.merge(
            personSubmitResults,
            fullNameResults,
            personIdResults,
            powerOfAttorneyResults,
            removePowerOfAttorneyResults,
            sendResults,
            roleResults,
            removePersonIdResults,
            addPowerOfAttorneyResults,
            applyUseCase(MappingFlow(addPersonIdFlow, 24), addPersonIdStream, dispatcher)
        )
    }
}
