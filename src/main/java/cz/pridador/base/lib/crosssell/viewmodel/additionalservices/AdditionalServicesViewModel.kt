/*
 * Drives the additional services screen by building its use cases once as fields and, in
 * transform, routing the incoming intent stream into them. The intent source is split by
 * IntentTypeFlow into nine streams, with indexes 1 to 9. Some of these are merged, combined or
 * mapped first, and then each group is handed to one use case through applyUseCase or withModifier
 * on Dispatchers.Default. The five resulting flows are merged into one. The repositories and
 * providers arrive through the constructor and are only passed on to the use cases; only
 * analyticsApiProvider is kept as a property.
 */
package cz.pridador.base.lib.crosssell.viewmodel.additionalservices

import app.drawing.ActionModelHolder
import actionresolving.ActionResolvingProvider
import app.auth.form.ActionResolvingTransformer
import additionalservices.view.AdditionalServicesViewState
import additionalservices.FlowAdapter
import additionalservices.FlowRelay
import app.flow2.FlowTransform
import additionalservices.StateAction
import additionalservices.StateQuery
import app.navigation9.AnalyticsApiProvider
import app.callbacks.ViewModelActionFactory
import common.ValueSelector
import app.crosssell.DeliveryPlacesRepository
import kotlinx.coroutines.Dispatchers
import flow.DataFlow
import flow.FlowWrapper
import flow.MappedFlow
import flow.SourceFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import flowext.mergeFlows
import flowops.FlowMapper
import flowops.IntentTypeFlow
import app.coroutine.ViewModelLoaderFactory
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import order.OrderDetailRepository
import orderdata.OrderRepository
import app.router.auth.UserRepository
import additionalservices.view.AdditionalServicesCallbacks

class AdditionalServicesViewModel(
    repository: DeliveryPlacesRepository,
    orderRepository: OrderRepository,
    orderDetailRepository: OrderDetailRepository,
    userRepository: UserRepository,
    actionResolvingProvider: ActionResolvingProvider,
    val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<AdditionalServicesViewState>(
    AdditionalServicesViewState(),
) {

    /**
     * This loader is linked back to the view model through a state query and two callbacks, and
     * transform triggers it with loaderTrigger.
     */
    val additionalServicesLoader = ViewModelLoaderFactory(
        repository,
        analyticsApiProvider,
        StateQuery(this, 0),
        AdditionalServicesCallbacks(this, 1),
        AdditionalServicesCallbacks(this, 2),
    )

    /**
     * Fed by the two intent streams that ServicesStateCombiner joins and that are then mapped in
     * transform.
     */
    val recommendationsLoader = ViewModelActionFactory(this, 4, ValueSelector(1))

    /**
     * Receives only the stream from IntentTypeFlow index 6, after FlowMapper step 3.
     */
    val actionResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        StateQuery(this, 1),
        AdditionalServicesCallbacks(this, 3),
        AdditionalServicesCallbacks(this, 4),
    )

    /**
     * Reaches the flow only through withModifier together with reloadHandler, so confirmed order
     * service intents and reload intents go through the same loader.
     */
    val orderServicesLoader = ViewModelLoaderFactory(
        repository,
        orderRepository,
        orderDetailRepository,
        userRepository,
        actionResolvingProvider,
    )

    val reloadHandler = AdditionalServicesCallbacks(this, 5)

    /**
     * Fed by the stream from IntentTypeFlow index 9, after two FlowMapper steps (2, then 5).
     */
    val serviceInfoLoader = ActionModelHolder(
        repository,
        StateQuery(this, 2),
        StateAction(0, this),
        AdditionalServicesCallbacks(this, 0),
    )

    override fun SourceFlow<AdditionalServicesIntent>.transform(): DataFlow<*> {
        // The counter is bumped once before each intent stream is created.
        val counter = launchCount
        counter.incrementAndGet()
        val loaderIntents = IntentTypeFlow(this, 1)
        val wrappedLoaderIntents = FlowWrapper(loaderIntents, 1)
        val loaderSource = FlowAdapter(wrappedLoaderIntents, 0)
        counter.incrementAndGet()
        val loaderExtraIntents = IntentTypeFlow(this, 2)
        counter.incrementAndGet()
        val mergedLoaderIntents = mergeFlows(loaderExtraIntents, IntentTypeFlow(this, 3))
        // Any of three streams can start a load: the adapted stream from index 1, or the relayed
        // merge of indexes 2 and 3.
        val loaderTrigger = merge(loaderSource, FlowRelay(mergedLoaderIntents, 0))
        val dispatcher = Dispatchers.Default
        val loaderFlow = applyUseCase(loaderTrigger, additionalServicesLoader, dispatcher)
        counter.incrementAndGet()
        val recommendationIntents = IntentTypeFlow(this, 4)
        counter.incrementAndGet()
        // Both streams are joined through ServicesStateCombiner before mapping, so the
        // recommendations use case gets a single input built from the two.
        val combinedRecommendationIntents =
            combineFlows(recommendationIntents, IntentTypeFlow(this, 5), ServicesStateCombiner())
        val recommendationTransform = FlowTransform(0)
        val recommendationFlow = applyUseCase(
            MappedFlow(combinedRecommendationIntents, recommendationTransform, 5),
            recommendationsLoader,
            dispatcher
        )
        counter.incrementAndGet()
        val actionIntents = IntentTypeFlow(this, 6)
        val actionFlow = applyUseCase(FlowMapper(3, actionIntents), actionResolver, dispatcher)
        counter.incrementAndGet()
        val orderServiceIntents = IntentTypeFlow(this, 7)
        // Only intents from index 7 go through this analytics mapper; the reload intents from
        // index 8 are merged in afterwards and skip it.
        val confirmAnalytics = ConfirmAdditionalServicesAnalytics(this@AdditionalServicesViewModel, null)
        val confirmedIntents = MappedFlow(orderServiceIntents, confirmAnalytics, 5)
        counter.incrementAndGet()
        val reloadIntents = IntentTypeFlow(this, 8)
        val orderServiceTrigger = mergeFlows(confirmedIntents, FlowMapper(4, reloadIntents))
        val orderServicesFlow =
            withModifier(FlowRelay(orderServiceTrigger, 1), orderServicesLoader, reloadHandler, dispatcher)
        counter.incrementAndGet()
        val serviceInfoIntents = IntentTypeFlow(this, 9)
        val serviceInfoMapped = FlowMapper(2, serviceInfoIntents)
        // The merged flow collects all five flows at once and passes on each value as it arrives,
        // so no use case waits for another; it completes only when all five complete.
        return merge(
            loaderFlow,
            recommendationFlow,
            actionFlow,
            orderServicesFlow,
            applyUseCase(FlowMapper(5, serviceInfoMapped), serviceInfoLoader, dispatcher)
        )
    }
}
