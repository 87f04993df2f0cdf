/*
 * Defines the view model for the delivery and payment step, starting from an empty ModifierState
 * and reporting chat init params of OrderTwo. Its constructor creates one handler object per
 * concern (cart, delivery methods, pickup points, payment cards, web links, dialogs and others).
 * Each handler gets shared repositories and routers plus method references bound back to this view
 * model. transform then splits the incoming request stream into numbered intent selections and
 * feeds each through applyUseCase to its handler on Dispatchers.Default. It merges all resulting
 * flows into the single flow that BaseViewModel collects.
 */
package cz.pridador.base.lib.deliverypayment.viewmodel

import app.messaging.internal.ActionResolver
import actions.ActionHolder
import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import b9.s_2
import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory
import cart.CacheControl
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cartanalytics.FlowMapper
import app.coroutine.ViewModelLoaderFactory
import cartsummary.serialization.CartSummaryNavigationRouter
import app.util3.ConfigUpdateStreamHandler
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import deliverypayment.DeliveryPaymentIntentFlow
import deliverypayment.DeliveryPaymentIntents
import deliverypayment.ModifierState
import deliverypaymentdata.DeliveryPaymentRepository
import app.deliverypayment2.AnalyticsAddDeliveryPaymentUseCase
import app.deliverypayment2.DeliveryPaymentInfoMapper
import app.delivery.payment2.DeliverySelectionFlow
import app.delivery.payment2.PaymentCardRepository
import deliverytime.DeliveryTimeRouter
import app.catalog.placeholder.CatalogPlaceholder
import app.eventlog.EventLogHelper
import app.mapper.intents.SwitchingFlow
import app.form.FormService
import intents.IntentStream
import lifecycle.LifecycleState
import matching.IntentMatcher
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import payment.PaymentProvider
import paymentcardlist.Repository
import paymentcards.PaymentCardsRepository
import quavidex.QuaviDexRouter
import app.drawing.ActionModelHolder
import serverconfig.ServerConfigRepository
import additionalservices.view.SwitchedMappingFlow
import transforms.LatestIntentTransform
import app.router.auth.UserRepository
import web.WebRepository
import webactions.ChangeAddressEmitCont
import app.web.url.WebUrlResolveFeature
import weblog.AuthSource
import webnavigation.WebNavigationRouter
import kotlinx.coroutines.flow.transformLatest

/**
 * Most fields here are public; the suppression keeps the inspection quiet for them. Handler fields
 * are initialized top to bottom, so any helper a handler needs must be declared above it.
 */
@Suppress("MemberVisibilityCanBePrivate")
class DeliveryPaymentViewModel(
  formService: FormService,
  deliveryPaymentRepository: DeliveryPaymentRepository,
  paymentCardsRepository: PaymentCardsRepository,
  cartContentCacheControl: CacheControl,
  dialogNavigationRouter: CatalogPlaceholder,
  webNavigationRouter: WebNavigationRouter,
  eventLogHelper: EventLogHelper,
  actionResolvingProvider: ActionResolvingProvider,
  cartSummaryNavigationRouter: CartSummaryNavigationRouter,
  analyticsNavigationRouter: AnalyticsApiProvider,
  cartItemsRepository: CartItemsRepository,
  paymentCardListRouter: Repository,
  userWebRepository: UserRepository,
  paymentProvider: PaymentProvider,
  dialogRouter: CatalogPlaceholder,
  quaviDexRouter: QuaviDexRouter,
  deliveryTimeRouter: DeliveryTimeRouter,
  serverConfigRepository: ServerConfigRepository,
  webRepository: WebRepository,
) : BaseViewModel<ModifierState>(ModifierState()),
  ViewModelContract {

  /**
   * Held as a property so getInitParams returns the same object on every call rather than choosing
   * it per call.
   */
  val orderTwo: ChatInitParams.OrderTwo = ChatInitParams.OrderTwo

  override fun getInitParams(): ChatInitParams = orderTwo

  /**
   * Declared before userWebState, which receives it; initialized in order, so moving it below
   * would hand that handler a null reference.
   */
  private val indexedFlowMapper = FlowMapper(cartItemsRepository, analyticsNavigationRouter)

  /**
   * Built once from the analytics router, cart items and user repositories and passed only to
   * paymentFormState, so it must stay declared above that field.
   */
  private val gkAddDeliveryPaymentUseCase =
    AnalyticsAddDeliveryPaymentUseCase(analyticsNavigationRouter, cartItemsRepository, userWebRepository)

  /**
   * The three callbacks are bound references to this instance, so the loader can navigate, run
   * dialog actions or open URLs without holding the view model type itself.
   */
  val deliveryCartState = ViewModelLoaderFactory(
    deliveryPaymentRepository,
    cartContentCacheControl,
    this::navigateToUserData,
    this::executeDialogAction,
    this::handleOpenUrl,
  )

  /**
   * executeDialogAction fills two callback slots, so both of those handler events run the same
   * view model method.
   */
  val deliveryMethodState = ActionHolder(
    deliveryPaymentRepository,
    this::executeDialogAction,
    this::executeDialogAction,
    this::navigateBackIfNotNull,
  )

  val pickupPointState = ActionModelHolder(
    deliveryPaymentRepository,
    this::executeDialogAction,
    this::executeDialogAction,
    this::logEvent,
  )

  /**
   * This ActionHolder is a separate instance from deliveryMethodState and checkoutState; each
   * receives a different set of three callbacks.
   */
  val paymentMethodState = ActionHolder(
    deliveryPaymentRepository,
    this::navigateToPaymentCardsSelection,
    this::navigateToPayment,
    this::navigateBackFromPaymentMethod,
  )

  /**
   * dialogRouter is a separate constructor parameter from dialogNavigationRouter, though both
   * share the CatalogPlaceholder type; only this handler and paymentCardsState receive it.
   */
  val deliveryOptionsState = DeliverySelectionFlow(
    deliveryPaymentRepository,
    dialogRouter,
    webNavigationRouter,
    quaviDexRouter,
    deliveryTimeRouter,
    analyticsNavigationRouter,
    this::executeDialogAction,
    this::showErrorSnackbarFromString,
    this::hideWidgetState,
  )

  val paymentCardsState = PaymentCardRepository(
    deliveryPaymentRepository,
    userWebRepository,
    paymentCardsRepository,
    paymentCardListRouter,
    dialogRouter,
    webNavigationRouter,
    actionResolvingProvider,
    this::executeDialogAction,
    this::addEventToSelectDeliveryMethodEntries,
    this::hideErrorSnackbar,
  )

  val cartSummaryState = ConfigUpdateStreamHandler(
    deliveryPaymentRepository,
    cartSummaryNavigationRouter,
    cartContentCacheControl,
    this::navigateToCartContent,
    this::navigateToUpsellProductsScreen,
    this::showErrorSnackbarFromException,
    this::handleUpsells,
  )

  /**
   * This ChangeAddressEmitCont and webLinkState are independent instances built with different
   * dependencies and callbacks.
   */
  val userWebState = ChangeAddressEmitCont(
    deliveryPaymentRepository,
    indexedFlowMapper,
    userWebRepository,
    this::executeDialogAction,
    this::executeDialogAction,
    this::loadOrderTwoError,
  )

  val paymentFormState = DeliveryPaymentInfoMapper(
    formService,
    deliveryPaymentRepository,
    paymentProvider,
    gkAddDeliveryPaymentUseCase,
    this::createCustomMoneyBahamutViewModel,
    this::updateCartItemListener,
    this::mapCartContent,
    this::logMessage,
  )

  /**
   * These three fields share the same constructor arguments except the LifecycleState value, which
   * is 12, 13 or 14; each is fed by its own intent stream in transform.
   */
  val deliveryTimeState = ViewModelActionFactory(this, 4, LifecycleState(12))

  val pickupState = ViewModelActionFactory(this, 4, LifecycleState(13))

  val paymentState = ViewModelActionFactory(this, 4, LifecycleState(14))

  val webLinkState =
    ChangeAddressEmitCont(
      deliveryPaymentRepository,
      webNavigationRouter,
      eventLogHelper,
      this::saveCardWithServerError,
      this::onSubmitClick,
      this::importBahamutWorkflow,
    )

  /**
   * Receives two result callbacks, one taking a string and one taking an exception, plus an error
   * logger.
   */
  val eventLogState = AuthSource(
    deliveryPaymentRepository,
    webNavigationRouter,
    eventLogHelper,
    this::handleWebResultFromString,
    this::handleWebResultFromException,
    this::logError,
  )

  /**
   * The lambda captures the constructor parameter dialogNavigationRouter, so the router stays
   * reachable through this callback even though it is not a property. secondDialogState and
   * thirdDialogState capture it the same way.
   */
  val dialogState = FunctionCallback(
    { requestCartFromDeliveryMethodSelection(dialogNavigationRouter) },
    2,
  )

  val secondDialogState = FunctionCallback(
    { runPaymentWorkflow(dialogNavigationRouter) },
    2,
  )

  /**
   * Unlike the other handlers, it takes no repository, only the action resolving provider and
   * three callbacks.
   */
  val actionState = ActionResolver(
    actionResolvingProvider,
    this::performWebAction,
    this::handleAction,
    this::restoreCart,
  )

  val thirdDialogState = FunctionCallback(
    { executeBottomSheetIfComplete(dialogNavigationRouter) },
    2,
  )

  val checkoutState = ActionHolder(
    deliveryPaymentRepository,
    this::assignOperatorIfChanged,
    this::processWorkflowCacheInit,
    this::processPaymentWorkflow,
  )

  /**
   * The lambda captures both webNavigationRouter and serverConfigRepository and passes them on
   * each invocation.
   */
  val serverConfigState = FunctionCallback(
    { processDialogIfComplete(webNavigationRouter, serverConfigRepository) },
    2,
  )

  /**
   * Depends on webRepository and serverConfigRepository, which no other handler except
   * serverConfigState's lambda uses.
   */
  val webContentState = WebUrlResolveFeature(
    webRepository,
    actionResolvingProvider,
    webNavigationRouter,
    serverConfigRepository,
    this::processPickupWorkflow,
    this::importCartDataAndInitializeOptions,
    this::importCartFromCache,
  )

  // Every intent pipeline is counted before it is built; all pipelines are merged into one flow.
  override fun transform(upstream: SharedFlow<app.mvi.Request>): Flow<*> {
    // A single matcher instance is shared by the delivery-options and payment-cards pipelines
    // below, so both go through the same object.
    val intentMatcher = IntentMatcher()
    launchCount.incrementAndGet()
    // One dispatcher value is reused for every applyUseCase call, so all handlers run their work
    // on the Default pool.
    val paymentFormIntents = k0_2(IntentStream(upstream, 28), 1)
    val dispatcher = kotlinx.coroutines.Dispatchers.Default
    val paymentFormFlow = applyUseCase(paymentFormIntents, paymentFormState, dispatcher)
    launchCount.incrementAndGet()
    val userWebIntents = k0_2(DeliveryPaymentIntents(upstream, 5), 1)
    // The result of applyUseCase is passed through s_2.R before merging, as is the delivery-method
    // flow; the other pipelines are merged without it.
    val userWebFlow =
      s_2.R(applyUseCase(SwitchedMappingFlow(userWebIntents, 21), userWebState, dispatcher))
    launchCount.incrementAndGet()
    // transformLatest cancels the running block when a newer intent arrives. If intents A and B
    // reach stream 6 in quick succession and A's block has not finished, only B's block continues,
    // before both streams are merged below.
    val checkoutIntents = k0_2(DeliveryPaymentIntents(upstream, 6), 1).transformLatest(LatestIntentTransform())
    launchCount.incrementAndGet()
    // Stream 7 is merged in without transformLatest, so its intents are never cancelled by newer
    // ones, while stream 6 intents still are.
    val checkoutFlow =
      applyUseCase(kotlinx.coroutines.flow.merge(checkoutIntents, DeliveryPaymentIntents(upstream, 7)), checkoutState, dispatcher)
    launchCount.incrementAndGet()
    val pickupPointFlow = applyUseCase(DeliveryPaymentIntents(upstream, 8), pickupPointState, dispatcher)
    launchCount.incrementAndGet()
    val deliveryTimeFlow = applyUseCase(DeliveryPaymentIntents(upstream, 9), deliveryTimeState, dispatcher)
    launchCount.incrementAndGet()
    val pickupFlow = applyUseCase(DeliveryPaymentIntents(upstream, 10), pickupState, dispatcher)
    launchCount.incrementAndGet()
    // Two SwitchingFlow layers wrap this stream (19 then 28); the delivery-method stream uses the
    // same layering with 20 then 29.
    val deliveryCartIntents = SwitchingFlow(DeliveryPaymentIntents(upstream, 11), 19)
    val deliveryCartFlow = applyUseCase(SwitchingFlow(deliveryCartIntents, 28), deliveryCartState, dispatcher)
    launchCount.incrementAndGet()
    val deliveryMethodIntents = SwitchingFlow(DeliveryPaymentIntents(upstream, 12), 20)
    val deliveryMethodFlow =
      s_2.R(applyUseCase(SwitchingFlow(deliveryMethodIntents, 29), deliveryMethodState, dispatcher))
    launchCount.incrementAndGet()
    // Intent streams 18 and 19 are each wrapped with a distinct DeliveryPaymentIntentFlow index, 0
    // and 1, then merged for one handler.
    val deliveryOptionIntents = DeliveryPaymentIntentFlow(IntentStream(upstream, 18), 0)
    launchCount.incrementAndGet()
    val deliveryOptionsFlow = applyUseCase(
      s_2.d0(
        kotlinx.coroutines.flow.merge(deliveryOptionIntents, DeliveryPaymentIntentFlow(IntentStream(upstream, 19), 1)),
        intentMatcher,
      ),
      deliveryOptionsState,
      dispatcher,
    )
    launchCount.incrementAndGet()
    val paymentCardIntents = DeliveryPaymentIntentFlow(IntentStream(upstream, 20), 2)
    launchCount.incrementAndGet()
    val paymentCardListIntents = DeliveryPaymentIntentFlow(IntentStream(upstream, 21), 3)
    launchCount.incrementAndGet()
    // Three intent streams (20, 21, 22, indices 2 to 4) are merged and matched through the shared
    // intentMatcher before reaching the cards handler.
    val paymentCardsFlow = applyUseCase(
      s_2.d0(
        kotlinx.coroutines.flow.merge(
          paymentCardIntents,
          paymentCardListIntents,
          DeliveryPaymentIntentFlow(IntentStream(upstream, 22), 4),
        ),
        intentMatcher,
      ),
      paymentCardsState,
      dispatcher,
    )
    launchCount.incrementAndGet()
    val webLinkFlow =
      applyUseCase(DeliveryPaymentIntentFlow(IntentStream(upstream, 23), 5), webLinkState, dispatcher)
    launchCount.incrementAndGet()
    // Streams 24 to 27 and 29 each pass through SwitchingFlow with consecutive values 21 to 25
    // before reaching their handlers.
    val eventLogFlow = applyUseCase(SwitchingFlow(IntentStream(upstream, 24), 21), eventLogState, dispatcher)
    launchCount.incrementAndGet()
    val dialogFlow = applyUseCase(SwitchingFlow(IntentStream(upstream, 25), 22), dialogState, dispatcher)
    launchCount.incrementAndGet()
    val secondDialogFlow =
      applyUseCase(SwitchingFlow(IntentStream(upstream, 26), 23), secondDialogState, dispatcher)
    launchCount.incrementAndGet()
    val actionFlow = applyUseCase(SwitchingFlow(IntentStream(upstream, 27), 24), actionState, dispatcher)
    launchCount.incrementAndGet()
    val thirdDialogFlow =
      applyUseCase(SwitchingFlow(IntentStream(upstream, 29), 25), thirdDialogState, dispatcher)
    launchCount.incrementAndGet()
    // Streams 0 and 1 go to their handlers directly, with no extra wrapper.
    val paymentFlow = applyUseCase(DeliveryPaymentIntents(upstream, 0), paymentState, dispatcher)
    launchCount.incrementAndGet()
    val cartSummaryFlow = applyUseCase(DeliveryPaymentIntents(upstream, 1), cartSummaryState, dispatcher)
    launchCount.incrementAndGet()
    val webContentIntents = DeliveryPaymentIntents(upstream, 2)
    val webContentFlow = applyUseCase(SwitchingFlow(webContentIntents, 26), webContentState, dispatcher)
    launchCount.incrementAndGet()
    val serverConfigIntents = DeliveryPaymentIntents(upstream, 3)
    val serverConfigFlow =
      applyUseCase(DeliveryPaymentIntentFlow(serverConfigIntents, 6), serverConfigState, dispatcher)
    launchCount.incrementAndGet()
    val paymentMethodIntents = DeliveryPaymentIntents(upstream, 4)
    // merge collects all flows concurrently and emits in arrival order, so no ordering holds
    // between different handlers' outputs. The payment-method pipeline is built inline here, from
    // the intents selected above.
    return kotlinx.coroutines.flow.merge(
      paymentFormFlow,
      userWebFlow,
      checkoutFlow,
      pickupPointFlow,
      deliveryTimeFlow,
      pickupFlow,
      deliveryCartFlow,
      deliveryMethodFlow,
      deliveryOptionsFlow,
      paymentCardsFlow,
      webLinkFlow,
      eventLogFlow,
      dialogFlow,
      secondDialogFlow,
      actionFlow,
      thirdDialogFlow,
      paymentFlow,
      cartSummaryFlow,
      webContentFlow,
      serverConfigFlow,
      applyUseCase(SwitchingFlow(paymentMethodIntents, 27), paymentMethodState, dispatcher),
    )
  }
}
