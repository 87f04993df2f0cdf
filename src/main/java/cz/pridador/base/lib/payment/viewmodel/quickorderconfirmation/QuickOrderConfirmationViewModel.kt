/*
 * Runs the quick order confirmation sheet. The first OnViewInitialized records a subscription
 * promo view and passes its form to a state use case built around the injected mapper. Every retry
 * afterwards re-sends the latest form to that same processor. Closing the sheet goes to a function
 * callback. Navigation clicks record a fast checkout event before their reference goes to an
 * action resolver. Analytics calls sit in onEach, so they run before the processor receives the
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation

import actionresolving.ActionResolvingProvider
import app.navigation9.AnalyticsApiProvider
import app.ui.message.EventMessagePresenter
import app.messaging.internal.ActionResolver
import app.mvi.BaseViewModel
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import app.mvi.applyUseCase
import app.payment.subscription3.PaymentMethodOptionMapper
import app.callbacks.FunctionCallback
import cz.pridador.base.api.analytics.api.model.event.FastCheckoutAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent
import app.quickorder.QuickOrderConfirmationViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.quickorder.QuickOrderSwitchAction
import app.payment.ui2.QuickOrderConfirmationLambda

/**
 * The quickOrderRepository parameter (ViewModelFactory builds it as PaymentMethodOptionMapper mode 1) is
 * handed unchanged to the first processor.
 */
class QuickOrderConfirmationViewModel(
  actionResolvingProvider: ActionResolvingProvider,
  quickOrderRepository: PaymentMethodOptionMapper,
  noticeSource: EventMessagePresenter,
  analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<QuickOrderConfirmationViewState>(QuickOrderConfirmationViewState()) {
  private val quickOrderConfirmationSource = noticeSource
  // Read as a field by TrackSubscriptionPromoViewAction / TrackFastCheckoutOrderDetailAction.
  @JvmField
  val analyticsApi = analyticsApiProvider

  /**
   * Despite its name, it serves the initialisation-and-retry stream, not authorisation.
   */
  private val authRequiredProcessor = stateUseCase(
    quickOrderRepository,
    QuickOrderSwitchAction(this, 0),
    QuickOrderConfirmationLambda(this, 1),
    QuickOrderConfirmationLambda(this, 2),
  )

  /**
   * Receives the navigation reference from OnNavigationClicked, after the click has been tracked.
   */
  private val actionsFlowProcessor = ActionResolver(
    actionResolvingProvider,
    QuickOrderSwitchAction(this, 1),
    QuickOrderConfirmationLambda(this, 3),
    QuickOrderConfirmationLambda(this, 4),
  )

  /**
   * Handles OnSheetClosed, which is passed in whole.
   */
  private val confirmationFormSheetFlowProcessor = FunctionCallback(
    QuickOrderConfirmationLambda(this, 5),
    2,
  )

  /**
   * onEach sits after take(1), so the promo view event is tracked only for the first
   * initialisation. For example, init followed by two retries hands the form to
   * authRequiredProcessor three times but tracks the event once.
   */
  override fun transform(sourceFlow: SharedFlow<Request>): Flow<Any?> = merge(
    merge(
      sourceFlow.ofType<QuickOrderConfirmationIntent.OnViewInitialized>()
        .take(1)
        .onEach { analyticsApi.trackEvent(SubscriptionAnalyticsEvent.ViewOblaVelPromoQuickOrderConfirmation) }
        .map { it.form },
      combine(
        sourceFlow.ofType<QuickOrderConfirmationIntent.OnViewInitialized>(),
        sourceFlow.ofType<QuickOrderConfirmationIntent.OnRetryClicked>(),
      ) { initialized, _ -> initialized.form },
    ).applyUseCase(authRequiredProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderConfirmationIntent.OnSheetClosed>()
      .applyUseCase(confirmationFormSheetFlowProcessor, Dispatchers.Default),
    sourceFlow.ofType<QuickOrderConfirmationIntent.OnNavigationClicked>()
      .onEach { analyticsApi.trackEvent(FastCheckoutAnalyticsEvent.ClickFastCheckoutOrderDetail) }
      .map { it.navigation }
      .applyUseCase(actionsFlowProcessor, Dispatchers.Default),
  )
}
