/*
 * Builds six use-case flows from the constructor dependencies and runs the incoming request stream
 * through them. The flows are a loader-backed content flow, an auth-backed load flow, a
 * repository-backed reload flow, an action resolver for navigation, and two data containers.
 * transform splits the shared intent stream into several derived streams and applies each one to
 * its use case. Three of those use cases run on Dispatchers.Default and three get no dispatcher.
 * All six results are merged into the single Flow that transform returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.cart.content.viewmodel.fastcheckout

import actionresolving.ActionResolvingProvider
import auth.AuthSource
import cart.content.ui.FastCheckoutActions
import callbacks.FastCheckoutDismissAction
import cart.content.ui.FastCheckoutEffectHandler
import cartnavigation.CartNavigator
import app.checkout4.FastCheckoutDialogLoader
import checkout.FastCheckoutRepository
import checkoutmodel.FlowSource
import checkoutmodel.InitialState
import container.DataContainer
import navigation.DeliveryPaymentNavigationRouter
import kotlinx.coroutines.Dispatchers
import app.emit4.FlowOperatorDispatch
import app.emit4.ReducerFunction
import errorhandling.ErrorHandlerHolder.combineFlows
import loaderparams.DefaultLoaderParams
import app.flow.emit11.IndexedFlowCollector
import messages.SharedEventMessageSource
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import streams.WrappingStream
import kotlinx.coroutines.flow.merge

class FastCheckoutViewModel(
        actionResolvingProvider: ActionResolvingProvider,
        val cartNavigator: CartNavigator,
        val mutableSharedEventMessageSource: SharedEventMessageSource,
        val deliveryPaymentNavigationRouter: DeliveryPaymentNavigationRouter,
        fastCheckoutDialogLoader: FastCheckoutDialogLoader,
        authSource: AuthSource,
        repository: FastCheckoutRepository,
) : BaseViewModel(InitialState()) {

    /**
     * Built with the shared DefaultLoaderParams and EffectHandler.RESTART, and fed contentTrigger
     * in transform.
     */
    val contentFlow = useCaseWithLoader(
            fastCheckoutDialogLoader,
            DefaultLoaderParams,
            FastCheckoutActions(this, 1),
            FastCheckoutEffectHandler(this, 5),
            FastCheckoutEffectHandler(this, 6),
            EffectHandler.RESTART,
    )

    val loadFlow = useCaseWithEffects(
            authSource,
            FastCheckoutActions(this, 3),
            FastCheckoutEffectHandler(this, 7),
            FastCheckoutEffectHandler(this, 8),
    )

    val deliveryPaymentFlow = DataContainer(this, 4, FastCheckoutDismissAction(this))

    /**
     * Takes EffectHandler.SEQUENTIAL rather than the RESTART given to contentFlow.
     */
    val reloadFlow = useCaseWithTwoModifiers(
            repository,
            FastCheckoutEffectHandler(this, 1),
            FastCheckoutEffectHandler(this, 2),
            EffectHandler.SEQUENTIAL,
    )

    val navigationFlow = ActionResolver(
            actionResolvingProvider,
            FastCheckoutActions(this, 2),
            FastCheckoutEffectHandler(this, 3),
            FastCheckoutEffectHandler(this, 4),
    )

    /**
     * Passes the same 4 as deliveryPaymentFlow but holds a ReducerFunction where that one holds a
     * FastCheckoutDismissAction.
     */
    val dismissFlow = DataContainer(this, 4, ReducerFunction(16))

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // One subscription is counted for each intent stream taken from the input.
        val subscriptions = intentSubscriptions
        // Each transform call makes eight increments: one for the operator dispatch and one for
        // each FlowSource read, with arguments 0 through 6.
        subscriptions.incrementAndGet()
        val operatorDispatch = FlowOperatorDispatch(intents, 29)
        val mappedIntents = IndexedFlowCollector(operatorDispatch, 5)
        val initialIntents = WrappingStream(mappedIntents, 1)
        subscriptions.incrementAndGet()
        val firstIntents = FlowSource(intents, 0)
        subscriptions.incrementAndGet()
        // Content is triggered from either branch as it emits: the wrapped stream from the
        // operator dispatch, or FlowSource 0 and 1 joined through IntentCombiner.
        val contentTrigger = merge(
                initialIntents,
                combineFlows(firstIntents, FlowSource(intents, 1), IntentCombiner()),
        )
        val dispatcher = Dispatchers.Default
        // The content use case was built with EffectHandler.RESTART, so a new trigger replaces
        // a load that is still running.
        val content = applyUseCase(contentTrigger, contentFlow, dispatcher)
        subscriptions.incrementAndGet()
        val loadIntents = FlowSource(intents, 2)
        val stateCombiner = StateCombiner()
        // Load intents are joined with sharedState through StateCombiner before reaching loadFlow
        // on Dispatchers.Default.
        val load = applyUseCase(combineFlows(loadIntents, sharedState, stateCombiner), loadFlow, dispatcher)
        subscriptions.incrementAndGet()
        // Delivery/payment, reload and dismiss pass null instead of a dispatcher, unlike content,
        // load and navigation.
        val deliveryPayment = applyUseCase(FlowSource(intents, 3), deliveryPaymentFlow, null)
        subscriptions.incrementAndGet()
        val reload = applyUseCase(FlowSource(intents, 4), reloadFlow, null)
        subscriptions.incrementAndGet()
        val navigationIntents = FlowSource(intents, 5)
        val navigation = applyUseCase(IndexedFlowCollector(navigationIntents, 6), navigationFlow, dispatcher)
        subscriptions.incrementAndGet()
        val dismissIntents = FlowSource(intents, 6)
        // merge collects all six flows concurrently and forwards each item as it arrives, so
        // outputs of different use cases interleave with no fixed order. The result completes only
        // after all six have completed.
        return merge(
                content,
                load,
                deliveryPayment,
                reload,
                navigation,
                applyUseCase(IndexedFlowCollector(dismissIntents, 7), dismissFlow, null),
        )
    }
}
