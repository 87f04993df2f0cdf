/*
 * Turns vision intents into state updates and side effects for the vision screen. The constructor
 * builds loaders, a processor wrapper and state actions, each bound to this view model. transform
 * splits the shared action source into filtered streams and feeds each stream to its handler. It
 * then merges every handler's output into one flow. Adding an intent therefore needs both a
 * handler field and a filtered stream wired to it.
 */
package cz.pridador.base.lib.vision.viewmodel

import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.flow.SharedFlow
import b9.combineWith
import b9.withTimeoutFlow
import cz.pridador.base.api.vision.navigation.model.VisionScanResult
import cz.pridador.base.lib.vision.model.data.VisionParams
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger
import ordernavigation.OrderNavigationRouter
import app.vision.ViewModelCallback
import app.vision.ViewModelHandler
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.RemoteConfigFetchAction
import app.mvi.applyUseCase
import app.messaging.internal.TaskHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import app.marker3.CollectorScope
import remoteconfig.RemoteConfig
import app.wizard2.MappingFlowCollector
import app.permission.AppProvider
import serverconfig.ServerConfigRepository
import r31.ResourceRepository
import r31.VisionRepository
import app.flow.continuation3.PickupPlaceFlow
import app.flow20.FlowTransform
import app.compose.lambda.StateReducerLambda
import app.complaint3.FlowWrapper
import app.reviewlist.MappingFlow
import delayed.payment.proxy.ResourceStateReducer
import sx.AppConfig
import app.intent.filter.IndexedFilterFlow
import app.emit3.OrderNavigationCallback
import app.emit3.VisionStateReducer
import app.emit3.VisionViewState
import u31.AppConfigLoader
import u31.Processor
import u31.VisionLoader
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * params is read here only by resultHandler. processor is nullable and is passed unchanged to the
 * processor use case. The view model starts from a default VisionViewState.
 */
internal class VisionViewModel(
    val params: VisionParams?,
    visionRepository: VisionRepository,
    resourceRepository: ResourceRepository,
    serverConfigRepository: ServerConfigRepository,
    orderNavigationRouter: OrderNavigationRouter,
    val uriResolvingProvider: HttpLogger,
    val actionResolvingProvider: ActionResolvingProvider,
    appProvider: AppProvider,
    remoteConfig: RemoteConfig,
    appConfig: AppConfig,
    processor: Processor?,
) : BaseViewModel<VisionViewState>(VisionViewState()) {

    /**
     * Results go to the caller's resultReceiver only when params is VisionParams.OnlyResult.
     * Otherwise, including when params is null, a new CollectorScope receives them, run in the
     * view model's scope.
     */
    val resultHandler = TaskHolder(
        (params as? VisionParams.OnlyResult)?.resultReceiver ?: CollectorScope<VisionScanResult>(),
        scope,
    )

    /**
     * Wraps the optional processor with two callbacks into this view model and
     * EffectHandler.SEQUENTIAL. transform feeds it the last filtered stream.
     */
    val intentProcessor: RemoteConfigFetchAction = useCaseWithTwoModifiers(
        processor,
        ViewModelCallback(this, 2),
        ViewModelCallback(this, 3),
        EffectHandler.SEQUENTIAL,
    )

    /**
     * Handles the stream that combines scanned input with its updates. Results come back through
     * callbacks into this view model, including an order navigation callback built with the
     * router.
     */
    val visionLoader: VisionLoader = VisionLoader(
        visionRepository,
        serverConfigRepository,
        appProvider,
        remoteConfig,
        ViewModelHandler(this, 6),
        OrderNavigationCallback(this, orderNavigationRouter, null),
        ViewModelCallback(this, 4),
    )

    val appConfigLoader: AppConfigLoader = AppConfigLoader(
        appConfig,
        ViewModelCallback(this, 5),
        ViewModelCallback(this, 6),
    )

    /**
     * Each state action pairs this view model with a reducer. transform attaches most of them to a
     * single filtered stream. orderState and errorState are the exceptions, since each takes
     * merged sources.
     */
    val orderState = ViewModelActionFactory(this, 4, StateReducerLambda(27))

    val resourceState = ViewModelActionFactory(this, 4, ResourceStateReducer(2, resourceRepository))

    val configState = ViewModelActionFactory(this, 4, StateReducerLambda(28))

    val scanHintState = ViewModelActionFactory(this, 4, StateReducerLambda(29))

    val permissionState = ViewModelActionFactory(this, 4, VisionStateReducer(0))

    val cameraState = ViewModelActionFactory(this, 4, VisionStateReducer(1))

    val errorState = ViewModelActionFactory(this, 4, VisionStateReducer(2))

    val settingsState = ViewModelActionFactory(this, 4, VisionStateReducer(3))

    // Wires each intent stream to the state action or use case that handles it.
    override fun transform(actionSource: SharedFlow<app.mvi.Request>): Flow<*> {
        // Each group of filtered streams built below increments launchCount, so one call to
        // transform advances it several times.
        val counter = launchCount
        counter.incrementAndGet()
        // The scan stream goes through withTimeoutFlow(2000L) before PickupPlaceFlow wraps it. The
        // config stream below gets the same timeout wrapper.
        val scannedSource = PickupPlaceFlow(IndexedFilterFlow(actionSource, 18).withTimeoutFlow(2000L), 2)
        counter.incrementAndGet()
        val scannedUpdates = IndexedFilterFlow(actionSource, 19)
        // merge receives a single flow here, so it emits just what that flow emits. That flow
        // pairs the scan stream with the mapped updates through VisionLoadCombiner.
        val visionSource = merge(
            scannedSource.combineWith(MappingFlow(scannedUpdates, 24), VisionLoadCombiner()),
        )
        val io = Dispatchers.IO
        // Some handlers are applied with Dispatchers.IO: the loaders, order, camera, error,
        // settings and processor. The rest are applied with null.
        val visionFlow = visionSource.applyUseCase(visionLoader, io)

        counter.incrementAndGet()
        val configSource = IndexedFilterFlow(actionSource, 20).withTimeoutFlow(2000L)
        val configFlow = MappingFlowCollector(configSource, this, 25).applyUseCase(appConfigLoader, io)

        counter.incrementAndGet()
        val scanHintFlow = IndexedFilterFlow(actionSource, 21).applyUseCase(scanHintState, null)

        counter.incrementAndGet()
        val orderIntents = IndexedFilterFlow(actionSource, 22)
        counter.incrementAndGet()
        val orderSource = orderIntents.combineWith(IndexedFilterFlow(actionSource, 23), OrderStateCombiner())
        counter.incrementAndGet()
        val orderUpdates = IndexedFilterFlow(actionSource, 24)
        // Order state takes both the combined pair of intent streams and a mapped third stream, so
        // either path reaches the same reducer.
        val orderFlow = merge(orderSource, MappingFlow(orderUpdates, 26)).applyUseCase(orderState, io)

        counter.incrementAndGet()
        val resourceIntents = IndexedFilterFlow(actionSource, 25)
        counter.incrementAndGet()
        val resourceSource = resourceIntents.combineWith(IndexedFilterFlow(actionSource, 26), ResourceStateCombiner())
        val resourceFlow = FlowTransform(resourceSource, 9).applyUseCase(resourceState, null)

        counter.incrementAndGet()
        val configStateFlow = IndexedFilterFlow(actionSource, 11).applyUseCase(configState, null)

        counter.incrementAndGet()
        val permissionIntents = IndexedFilterFlow(actionSource, 12)
        val permissionFlow = MappingFlow(permissionIntents, 27).applyUseCase(permissionState, null)

        counter.incrementAndGet()
        // distinctUntilChanged drops a camera intent that equals the one just before it, so a
        // repeated value does not re-run the camera reducer.
        val cameraIntents = IndexedFilterFlow(actionSource, 13).distinctUntilChanged()
        val cameraFlow = FlowWrapper(cameraIntents, 9).applyUseCase(cameraState, io)

        counter.incrementAndGet()
        val errorIntents = IndexedFilterFlow(actionSource, 14)
        counter.incrementAndGet()
        val failureIntents = IndexedFilterFlow(actionSource, 15)
        val errorFlow = merge(errorIntents, MappingFlow(failureIntents, 25)).applyUseCase(errorState, io)

        counter.incrementAndGet()
        val settingsFlow = IndexedFilterFlow(actionSource, 16).applyUseCase(settingsState, io)

        counter.incrementAndGet()
        val processorIntents = IndexedFilterFlow(actionSource, 17)
        // Collecting this flow collects every handler flow concurrently, and values pass through
        // in the order they arrive.
        return merge(
            visionFlow,
            configFlow,
            scanHintFlow,
            orderFlow,
            resourceFlow,
            configStateFlow,
            permissionFlow,
            cameraFlow,
            errorFlow,
            settingsFlow,
            MappingFlowCollector(processorIntents, this, 26).applyUseCase(intentProcessor, io),
        )
    }
}
