/*
 * Drives the wizard screen as an MVI view model. transform splits incoming requests into typed
 * intent streams and runs each group through one of four use-case providers on the IO scheduler,
 * then merges their outputs into one flow. Each provider gets ViewModelAction and
 * WizardActionMapper callbacks bound to this view model. The wizard survives recreation as a
 * JSON-encoded WizardSavedState: onStateRestored writes it and createInitialState reads it back to
 * choose the first intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.wizard.viewmodel

import androidx.lifecycle.SavedStateHandle

import kotlin.Pair
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.model.WizardSavedState
import app.di3.KoinServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import flow.MappedCommandFlow
import kotlinx.coroutines.flow.merge
import flowcombine.mergeWith
import app.cart.verification2.IndexedFlowWrapper
import intentflow.IntentTypeFlow
import json.JsonCodec
import mappedflow.IndexedMappedFlow
import app.mvi.BaseViewModel
import app.mvi.SuccessResult
import app.mvi.applyUseCase
import app.messaging.StateHandle
import scheduler.IoScheduler
import setupnavigation.SetupNavigationRouter
import utils.LazyUtils
import wizardcontent.WizardContentUseCaseProvider
import wizarddata.WizardRepository
import wizardnavigation.WizardNavigationUseCaseProvider
import wizardpermission.WizardPermissionUseCaseProvider
import wizardsetup.WizardSetupUseCaseProvider
import app.wizard2.MappingFlowCollector
import wizardstate.ViewModelAction
import app.wizard2.WizardState
import app.wizard2.WizardActionMapper

internal class WizardViewModel(
    wizardRepository: WizardRepository,
    setupNavigationRouter: SetupNavigationRouter,
    koin: KoinServiceProvider,
) : BaseViewModel<WizardState>(WizardState()) {

    /**
     * Receives the merged init and restore streams from transform, so fresh loads and restores
     * share one content use case.
     */
    val wizardStateStore = WizardContentUseCaseProvider(
        wizardRepository,
        WizardActionMapper(this, 0),
        ViewModelAction(this, 1),
        ViewModelAction(this, 2),
        WizardActionMapper(this, 2),
        WizardActionMapper(this, 3),
    )
    /**
     * Fed by intent types 26 and 27 after both are merged and mapped.
     */
    val setupStore = WizardSetupUseCaseProvider(
        wizardRepository,
        setupNavigationRouter,
        ViewModelAction(this, 3),
        WizardActionMapper(this, 4),
    )
    /**
     * Consumes type-28 intents directly, with no mapping or combining step.
     */
    val permissionStore = WizardPermissionUseCaseProvider(ViewModelAction(this, 4), 2)
    /**
     * Handles type-29 intents together with the mapped back intents of type 20.
     */
    val navigationStore = WizardNavigationUseCaseProvider(
        wizardRepository,
        setupNavigationRouter,
        koin,
        WizardActionMapper(this, 5),
        ViewModelAction(this, 0),
        WizardActionMapper(this, 1),
    )

    /**
     * The counter goes up once before each of the ten IntentTypeFlow streams built below.
     */
    override fun transform(receiver: SharedFlow<app.mvi.Request>): Flow<*> {
        // Every intent group is selected by its index and handed to its use case on the IO scheduler.
        val counter = flowCounter
        counter.incrementAndGet()
        val loadIntents = IntentTypeFlow(receiver, 21)
        counter.incrementAndGet()
        val mergedLoadIntents = merge(loadIntents, IntentTypeFlow(receiver, 22))
        counter.incrementAndGet()
        val loadParams = MappedCommandFlow(IntentTypeFlow(receiver, 23), 1)
        // Load intents of types 21 and 22 are combined with the mapped type-23 stream through
        // InitIntentMapper.
        val initFlow = LazyUtils.combine(mergedLoadIntents, IndexedFlowWrapper(loadParams, 13), InitIntentMapper())
        counter.incrementAndGet()
        val restoreIntents = MappingFlowCollector(IntentTypeFlow(receiver, 24), 0)
        counter.incrementAndGet()
        val restoreParams = MappedCommandFlow(IntentTypeFlow(receiver, 25), 1)
        // Restore intents follow the same pattern as init, pairing type 24 with mapped type-25
        // values through RestoreIntentMapper.
        val contentIntents = merge(
            initFlow,
            LazyUtils.combine(restoreIntents, IndexedFlowWrapper(restoreParams, 14), RestoreIntentMapper()),
        )
        val defaultDispatcher = Dispatchers.Default
        val ioScheduler = IoScheduler.instance
        val contentFlow = applyUseCase(contentIntents, wizardStateStore, ioScheduler)
        counter.incrementAndGet()
        val setupIntents = MappingFlowCollector(IntentTypeFlow(receiver, 26), 3)
        counter.incrementAndGet()
        // Types 26 and 27 are mapped separately before merging because each uses its own mapper
        // index.
        val setupSource = mergeWith(setupIntents, MappingFlowCollector(IntentTypeFlow(receiver, 27), 1))
        val setupFlow = applyUseCase(IndexedMappedFlow(setupSource, 4), setupStore, ioScheduler)
        counter.incrementAndGet()
        val permissionFlow = applyUseCase(IntentTypeFlow(receiver, 28), permissionStore, ioScheduler)
        counter.incrementAndGet()
        val navigationIntents = IntentTypeFlow(receiver, 29)
        counter.incrementAndGet()
        val backIntents = IntentTypeFlow(receiver, 20)
        val navigationSource = mergeWith(navigationIntents, MappingFlowCollector(backIntents, 2))
        // kotlinx merge collects all four flows concurrently, so emissions interleave as they
        // arrive and not in argument order.
        return merge(
            contentFlow,
            setupFlow,
            permissionFlow,
            applyUseCase(IndexedMappedFlow(navigationSource, 5), navigationStore, ioScheduler),
        )
    }

    override fun createInitialState(savedState: StateHandle?, initialState: WizardState): Pair<Any?, Any?> {
        // A missing key gives null here, so the wizard then starts with OnLoadWizard.
        val wizardSavedState =
            ((savedState?.handle as SavedStateHandle).get<Any?>(WIZARD_SAVED_STATE_KEY) as String?)?.let { json ->
                JsonCodec.default.decode(WizardSavedState.serializer(), json)
            }
        val onLoadWizard: WizardIntent =
            if (wizardSavedState == null) {
                WizardIntent.OnLoadWizard
            } else {
                WizardIntent.OnRestoreWizard(wizardSavedState)
            }
        // Returns the chosen first intent and leaves the initial state unchanged.
        return Pair(onLoadWizard, initialState)
    }

    override fun onStateRestored(savedState: StateHandle?, state: WizardState) {
        // Only loaded content is persisted. A loading or error state returns early and leaves any
        // earlier saved value in place.
        val data = state.contentState as? SuccessResult<*> ?: return
        val wizardSavedState = WizardSavedState.invoke(data.data as WizardInfo)
        // Uses the same codec and key as createInitialState, so the string written here decodes
        // there into OnRestoreWizard.
        val json = JsonCodec.default.encode(WizardSavedState.serializer(), wizardSavedState)
        (savedState?.handle as SavedStateHandle).set(WIZARD_SAVED_STATE_KEY, json)
    }

    companion object {
        /**
         * Shared by the write in onStateRestored and the read in createInitialState.
         */
        private const val WIZARD_SAVED_STATE_KEY = "wizardSavedStateKey"
    }
}
