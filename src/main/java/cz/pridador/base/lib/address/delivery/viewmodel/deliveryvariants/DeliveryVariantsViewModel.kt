/*
 * Drives the delivery variants screen by splitting one shared intent stream into seven branches,
 * each taken with MappedFlow and counted in intentSubscriptions. Three branches feed the variants
 * loader and one feeds the services loader. One branch goes to each of the two selection action
 * factories, and the last goes through SelectVariantHandler into the select action. The loaders
 * and the select action run on Dispatchers.Default, while both selection factories get a null
 * dispatcher. The streams are all merged, so none of them runs until the flow that transform
 * returns is collected.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants

import app.callbacks.ViewModelActionFactory
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep
import app.cache.ActionDelay
import app.cache.ContentDelay
import app.delivery.DeliveryDataLoader
import flowcore.CollectingFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import af1.k0_2 as SwitchingFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import app.buyback.list.KindSwitchingFlow
import account.userinfo.MappedFlow
import account.userinfo.StateReducers
import app.mvi.BaseViewModel
import app.mvi.Request
import mvi.StateCollector
import app.mvi.applyUseCase
import scopedflows.ScopedFlow
import kotlinx.coroutines.Dispatchers
import additionalservices.view.SwitchedFilterFlow
import additionalservices.view.SwitchedMappingFlow
import variantsstate.ServicesCallback
import variantsstate.VariantsCallback
import deliveryvariants.DeliveryVariantsState
import variantsstep.SelectDeliveryVariantAction

/**
 * ViewModel for the delivery variants selection screen.
 *
 * Loads the delivery variants and their services and hands the selected variant
 * over to [SelectDeliveryVariantAction].
 */
class DeliveryVariantsViewModel(
    val useCase: AddressDeliveryStep.Variants,
    selectVariantAction: SelectDeliveryVariantAction,
    variantsLoader: DeliveryDataLoader,
    servicesLoader: DeliveryDataLoader,
    val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<DeliveryVariantsState>(DeliveryVariantsState()) {

    val variantsState = VariantsCallback(this, 0)

    /**
     * Loading pipeline for the variants. servicesFlow is built the same way but with its own
     * loader, ActionDelay instead of ContentDelay, and other callback indices. Both collect state
     * with StateCollector.SEQUENTIAL.
     */
    val variantsFlow = loadingUseCase(
        variantsLoader,
        ContentDelay.INSTANCE,
        ServicesCallback(this, 0),
        VariantsCallback(this, 1),
        VariantsCallback(this, 2),
        StateCollector.SEQUENTIAL,
    )

    val servicesFlow = loadingUseCase(
        servicesLoader,
        ActionDelay.INSTANCE,
        ServicesCallback(this, 1),
        VariantsCallback(this, 3),
        VariantsCallback(this, 4),
        StateCollector.SEQUENTIAL,
    )

    /**
     * In transform this receives only the continue branch, after it has passed
     * SelectVariantHandler and ScopedFlow.
     */
    val selectedVariant = useCaseWithTwoModifiers(
        selectVariantAction,
        VariantsCallback(this, 5),
        VariantsCallback(this, 6),
        StateCollector.SEQUENTIAL,
    )

    /**
     * variantSelection and serviceSelection differ only in their StateReducers argument, 1 against
     * 2. Both are applied in transform with a null dispatcher instead of Dispatchers.Default.
     */
    val variantSelection = ViewModelActionFactory(this, 4, StateReducers(1))

    val serviceSelection = ViewModelActionFactory(this, 4, StateReducers(2))

    // Every intent subscription is counted before its stream is built.
    override fun transform(intents: SharedFlow<Request>): Flow<*> {
        val subscriptions = intentSubscriptions
        subscriptions.incrementAndGet()
        val initializedIntents = MappedFlow(intents, 5)
        val initializedSwitch = SwitchingFlow(initializedIntents, 1)
        val initialVariants = SwitchedMappingFlow(initializedSwitch, 28)
        subscriptions.incrementAndGet()
        val selectionIntents = MappedFlow(intents, 6)
        subscriptions.incrementAndGet()
        val combinedSelection = combineFlows(selectionIntents, MappedFlow(intents, 7), VariantSelectionCombiner())
        // Variants load from two merged sources: the mapped first branch, and the filtered
        // combination of the next two branches. Either source can trigger the variants loader, and
        // values from both interleave in the order they arrive.
        val variantsSource = merge(initialVariants, SwitchedFilterFlow(combinedSelection, 19))
        val dispatcher = Dispatchers.Default
        val variantsStream = applyUseCase(variantsSource, variantsFlow, dispatcher)
        subscriptions.incrementAndGet()
        val servicesIntents = MappedFlow(intents, 8)
        // The services loader is fed by this branch alone, apart from the variants sources.
        val servicesStream = applyUseCase(KindSwitchingFlow(servicesIntents, 26), servicesFlow, dispatcher)
        subscriptions.incrementAndGet()
        val variantIntents = MappedFlow(intents, 9)
        val variantKinds = KindSwitchingFlow(variantIntents, 22)
        // Each selection branch passes through two KindSwitchingFlow stages before it reaches its
        // action factory. The service branch below repeats this with its own stages.
        val variantSelectionStream = applyUseCase(KindSwitchingFlow(variantKinds, 24), variantSelection, null)
        subscriptions.incrementAndGet()
        val serviceIntents = MappedFlow(intents, 10)
        val serviceKinds = KindSwitchingFlow(serviceIntents, 23)
        val serviceSelectionStream = applyUseCase(KindSwitchingFlow(serviceKinds, 25), serviceSelection, null)
        subscriptions.incrementAndGet()
        val continueIntents = MappedFlow(intents, 11)
        // Continue intents are collected through SelectVariantHandler first, then wrapped in a
        // ScopedFlow bound to this view model before they reach selectedVariant.
        val selectHandler = SelectVariantHandler(this, null)
        val continueFlow = CollectingFlow(continueIntents, selectHandler, 5)
        // merge collects all five streams concurrently, so emissions from different streams follow
        // no fixed order.
        return merge(
            variantsStream,
            servicesStream,
            variantSelectionStream,
            serviceSelectionStream,
            applyUseCase(ScopedFlow(continueFlow, this, 7), selectedVariant, dispatcher),
        )
    }
}
