/*
 * Drives the quick order screen. Intents arriving on the shared request flow are filtered by type
 * and reduced to their payload. Each resulting stream is routed to a processor built once in the
 * constructor from the repositories, routers and message presenter. transform merges all these
 * per-intent pipelines into one output flow, so they are collected side by side rather than in
 * turn. Initial loading, retries and the payment-received and cancel events only produce values
 * once an OnViewInitialized has arrived. The copyState extension rebuilds a pickup-place state
 * with new lists and keeps its search text and paging flag unless new ones are given.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorder

import actionresolving.ActionResolvingProvider
import app.afterorder.payment.QuickOrderRepository
import app.navigation9.AnalyticsApiProvider
import app.auth.form.ActionResolvingTransformer
import app.cache.ActionDelay
import app.callbacks.ViewModelActionFactory
import app.ui.message.EventMessagePresenter
import app.functions.ViewModelFunction
import app.lambdas.StatelessFunction
import app.messaging.internal.ActionResolver
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import app.mvi.DataHolder
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import ordernavigation.OrderNavigationRouter
import app.paymentnavigation.PaymentNavigationRouter
import app.processors.ViewModelProcessor
import app.quickorder.flow.PaymentMethods
import app.quickorder.flow.PickupPlaceItem
import app.quickorder.flow.PickupPlaces
import app.quickorder.flow.QuickOrderLoadingAction
import app.quickorder.flow.QuickOrderMessageAction
import app.quickorder.flow.ScopeProvider
import app.quickorder.flow.QuickOrderViewState
import app.quickorder.payment.LoadQuickOrderFlowAction
import app.quickorder.payment.QuickOrderNavigationAction
import app.quickorder.payment.QuickOrderRepositoryFunction
import app.quickorder.payment.QuickOrderRepositoryQuery
import app.quickorder.payment.QuickOrderSubmitHandler
import app.remoteconfig.RemoteConfiguration
import app.router.auth.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.quickorder.flow.QuickOrderInvoker

/**
 * Starts from a default QuickOrderViewState and hands itself to many of the processors below.
 * Every processor is created once at construction and reused for every matching intent.
 */
class QuickOrderViewModel(
  repository: QuickOrderRepository,
  userRepository: UserRepository,
  paymentNavigationRouter: PaymentNavigationRouter,
  actionResolvingProvider: ActionResolvingProvider,
  mutableSharedEventMessageSource: EventMessagePresenter,
  remoteConfiguration: RemoteConfiguration,
  analyticsApiProvider: AnalyticsApiProvider,
  orderNavigationRouter: OrderNavigationRouter,
) : BaseViewModel<QuickOrderViewState>(QuickOrderViewState()) {

  /**
   * Fed by the initialisation-and-retry stream in transform. It runs once for the first
   * OnViewInitialized and again for each retry, always with the params of the latest
   * OnViewInitialized.
   */
  private val actionProcessor = stateUseCase(
    LoadQuickOrderFlowAction(repository, userRepository, remoteConfiguration),
    QuickOrderLoadingAction(this, 0),
    QuickOrderInvoker(this, 1),
    QuickOrderInvoker(this, 2),
  )

  /**
   * Shared by payment method, delivery method and closed pickup-place confirmation events, so this
   * one processor receives three different payload types.
   */
  private val submitPaymentMethodActionProcessor = bindSuspend(
    QuickOrderRepositoryFunction(repository, 1),
    QuickOrderMessageAction(mutableSharedEventMessageSource, this, 2),
    EffectHandler.SEQUENTIAL,
  )

  /**
   * Passed to mapUseCase next to quickOrderNavigationActionProcessor, for payment submissions
   * only.
   */
  private val quickOrderNavigationProcessor = QuickOrderMessageAction(this, mutableSharedEventMessageSource, 3)

  /**
   * Receives the flowCorrelationId of OnPaymentSubmitted. A submission equal to the one just
   * before it is dropped by distinctUntilChanged, so the same intent repeated back to back reaches
   * this processor once.
   */
  private val quickOrderNavigationActionProcessor = QuickOrderNavigationAction(
    repository = repository,
    paymentNavigationRouter = paymentNavigationRouter,
    actionResolvingProvider = actionResolvingProvider,
    analyticsApiProvider = analyticsApiProvider,
    orderNavigationRouter = orderNavigationRouter,
    userRepository = userRepository,
  )

  /**
   * Receives the navigation reference carried by OnNavigationClicked.
   */
  private val clickProcessor = ActionResolver(
    actionResolvingProvider,
    QuickOrderLoadingAction(this, 1),
    QuickOrderInvoker(this, 3),
    QuickOrderMessageAction(this, mutableSharedEventMessageSource, 5),
  )

  /**
   * Receives the action from OnPaymentChooserClicked.
   */
  private val authRequiredProcessor = ActionResolvingTransformer(
    actionResolvingProvider,
    QuickOrderLoadingAction(this, 2),
    QuickOrderInvoker(this, 4),
    QuickOrderMessageAction(this, mutableSharedEventMessageSource, 4),
  )

  private val cancelActionProcessor = QuickOrderInvoker(this, 5)

  /**
   * Serves the merged pickup-place, promo place, search, edit and paging stream together with
   * cancelActionProcessor; OnRetryClicked goes to actionProcessor instead. Search text has null
   * values dropped and is trimmed before it arrives, so "  shop " becomes "shop".
   */
  private val retryActionProcessor = QuickOrderRepositoryQuery(repository, 1)
  private val closeActionProcessor = QuickOrderInvoker(this, 6)

  /**
   * Receives a Pair of an OnPaymentReceived or OnCancel intent with the latest OnViewInitialized,
   * or a form from OnFormResultRequested. Because of combine, a payment or cancel sent before
   * initialisation waits until an OnViewInitialized arrives. A later OnViewInitialized also
   * re-emits the last pair.
   */
  private val submitActionProcessor = QuickOrderSubmitHandler(repository)

  /**
   * Shared by OnCreateClicked and OnForcedNavigation; both intents are passed in whole rather than
   * mapped to a payload.
   */
  private val createActionProcessor = stateUseCase(
    QuickOrderRepositoryQuery(repository, 0),
    ViewModelActionFactory(8, this),
    QuickOrderInvoker(this, 7),
    QuickOrderInvoker(this, 8),
  )

  /**
   * Gets the navigation of the notification carried by OnTopUpClicked.
   */
  private val confirmationFromNotificationSheetActionProcessor = ViewModelProcessor(this, 4, ViewModelFunction(11, this))

  private val dismissNotificationProcessor = ViewModelProcessor(this, 4, StatelessFunction(26))

  /**
   * Handles OnClose. Like dismissNotificationProcessor and quickOrderNotificationActionProcessor,
   * it is applied in transform with null instead of Dispatchers.Default.
   */
  private val confirmActionProcessor = ViewModelProcessor(this, 4, StatelessFunction(27))

  /**
   * Receives the places list from each OnSelectedPlacesChanged.
   */
  private val submitQuickOrderProcessor = loadingUseCase(
    QuickOrderRepositoryFunction(repository, 0),
    ActionDelay.INSTANCE,
    QuickOrderLoadingAction(this, 3),
    QuickOrderInvoker(this, 0),
    QuickOrderMessageAction(this, mutableSharedEventMessageSource, 0),
    EffectHandler.SEQUENTIAL,
  )

  /**
   * Receives the operation from each OnOrderFlowOperationExecuted.
   */
  private val resultQuickOrderStateAction = bindSuspend(
    QuickOrderRepositoryFunction(repository, 2),
    QuickOrderMessageAction(mutableSharedEventMessageSource, this, 1),
    EffectHandler.SEQUENTIAL,
  )

  private val quickOrderNotificationActionProcessor = ViewModelProcessor(this, 4, StatelessFunction(25))

  /**
   * For loading, take(1) supplies the first init params and combine adds one emission per retry.
   * For example, OnViewInitialized(p) followed by two OnRetryClicked hands p to actionProcessor
   * three times. Combine emits nothing until both intent types have appeared, so a retry before
   * initialisation is held back.
   */
  override fun transform(sourceFlow: SharedFlow<Request>): Flow<Any?> = merge(
    merge(
      sourceFlow.ofType<QuickOrderIntent.OnViewInitialized>()
        .map(QuickOrderIntent.OnViewInitialized::params)
        .take(1),
      combine(
        sourceFlow.ofType<QuickOrderIntent.OnViewInitialized>(),
        sourceFlow.ofType<QuickOrderIntent.OnRetryClicked>(),
      ) { initialized, _ -> initialized.params },
    ).applyUseCase(actionProcessor, Dispatchers.Default),
    merge(
      sourceFlow.ofType<QuickOrderIntent.OnPaymentMethodSelected>().map { it.paymentMethod },
      sourceFlow.ofType<QuickOrderIntent.OnDeliveryMethodSelected>().map { it.deliveryMethod },
      sourceFlow.ofType<QuickOrderIntent.OnPickupPlaceConfirmationClosed>().map { it.pickupPlace },
    ).applyUseCase(submitPaymentMethodActionProcessor, null),
    sourceFlow.ofType<QuickOrderIntent.OnPaymentSubmitted>()
      .distinctUntilChanged()
      .map(QuickOrderIntent.OnPaymentSubmitted::flowCorrelationId)
      .mapUseCase(quickOrderNavigationActionProcessor, quickOrderNavigationProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnNavigationClicked>()
      .map { it.navigation }
      .applyUseCase(clickProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnTopUpClicked>()
      .map { it.notification }
      .map { it.navigation }
      .applyUseCase(confirmationFromNotificationSheetActionProcessor, null),
    sourceFlow.ofType<QuickOrderIntent.OnCreateClicked>()
      .applyUseCase(createActionProcessor, Dispatchers.Default),
    merge(
      sourceFlow.ofType<QuickOrderIntent.OnPickupPlaceClicked>().map { it.place },
      sourceFlow.ofType<QuickOrderIntent.OnPromoPickupPlaceClicked>().map { it.place },
      sourceFlow.ofType<QuickOrderIntent.OnSearchTextChanged>()
        .map { it.text }
        .filterNotNull()
        .map { it.trim() },
      sourceFlow.ofType<QuickOrderIntent.OnEdit>().map { it.place },
      sourceFlow.ofType<QuickOrderIntent.OnLoadMore>().map { it.page },
    ).mapUseCase(retryActionProcessor, cancelActionProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnTopUpNotificationClosed>()
      .applyUseCase(dismissNotificationProcessor, null),
    merge(
      combine(
        sourceFlow.ofType<QuickOrderIntent.OnPaymentReceived>(),
        sourceFlow.ofType<QuickOrderIntent.OnViewInitialized>(),
        ::Pair,
      ),
      combine(
        sourceFlow.ofType<QuickOrderIntent.OnCancel>(),
        sourceFlow.ofType<QuickOrderIntent.OnViewInitialized>(),
        ::Pair,
      ),
      sourceFlow.ofType<QuickOrderIntent.OnFormResultRequested>().map { it.form },
    ).mapUseCase(submitActionProcessor, closeActionProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnSelectedPlacesChanged>()
      .map { it.places }
      .applyUseCase(submitQuickOrderProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnOrderFlowOperationExecuted>()
      .map { it.operation }
      .applyUseCase(resultQuickOrderStateAction, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnClose>()
      .applyUseCase(confirmActionProcessor, null),
    sourceFlow.ofType<QuickOrderIntent.OnPaymentChooserClicked>()
      .map { it.action }
      .applyUseCase(authRequiredProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnForcedNavigation>()
      .applyUseCase(createActionProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderIntent.OnSuccessClicked>()
      .map { it.action }
      .applyUseCase(quickOrderNotificationActionProcessor, null),
  )

  // Only the pickup place state carries these values; other states are returned unchanged.
  fun ScopeProvider.copyState(
    searchText: String? = null,
    pickupPlaces: DataHolder<List<PickupPlaceItem>?>,
    favouritePlaces: DataHolder<List<PickupPlaceItem>?>,
    hasNext: Boolean? = null,
  ): ScopeProvider {
    // The when covers PickupPlaces and PaymentMethods only, so a new ScopeProvider
    // subtype will fail to compile here until it gets a branch.
    return when (this) {
      is PickupPlaces -> {
        // A null searchText or hasNext keeps the current value, while both lists are always
        // replaced. For example, on a state with searchText "ab" and hasNext true,
        // copyState(pickupPlaces = a, favouritePlaces = b) keeps "ab" and true.
        PickupPlaces.create(
          stateText = searchText ?: this.searchText,
          pickupPlaces = pickupPlaces,
          favouritePlaces = favouritePlaces,
          hasNext = hasNext ?: this.hasNext,
        )
      }
      is PaymentMethods -> this
    }
  }
}
