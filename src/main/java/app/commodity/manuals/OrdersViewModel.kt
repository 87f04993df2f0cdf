/*
 * Loads and holds the signed-in user's orders. Loading starts at construction: on each distinct
 * authorized user and on each reload request, it fetches the active-orders form, submits it,
 * stores the result and then reloads the first page of the paged order list. Milestones, QR
 * payment and unavailable-action info are one-off form submissions, each decoded into a domain
 * model. A 30-second ticker re-reads the hide-cancelled-orders setting, writes it into the held
 * form and persists it through the settings callback. All background collection runs in one
 * CoroutineScope on Dispatchers.Default, created with the object.
 */
package app.commodity.manuals

import app.di.services.AppServiceProvider
import app.markers.Marker
import app.router.auth.UserRepository
import app.settings4.Callback
import coroutineutils.tickerFlow
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderSettings
import cz.pridador.base.api.order.api.model.data.Orders
import cz.pridador.base.api.order.api.model.data.active.ActiveOrders
import cz.pridador.base.api.order.api.model.data.part.OrderPartDetail
import cz.pridador.base.api.order.api.model.data.part.OrderPartMilestone
import cz.pridador.base.api.order.api.model.data.part.QrPayment
import cz.pridador.base.api.order.api.model.data.unavailableaction.UnavailableOrderActionInfo
import cz.pridador.base.api.order.api.model.response.OrderPartMilestones
import cz.pridador.base.api.order.api.model.response.PaymentQr
import cz.pridador.base.api.order.api.model.response.QrPayment as QrPaymentResponse
import cz.pridador.base.api.order.api.model.response.orders.ActiveOrders as ActiveOrdersResponse
import cz.pridador.base.api.order.api.model.response.unavailableaction.UnavailableOrderActionInfo as UnavailableOrderActionInfoResponse
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.common.api.model.distinctByUserId
import cz.pridador.base.utils.action.model.data.AppMetaFormPagination
import cz.pridador.base.utils.action.model.data.Pagination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.eventlog.EventLogHelper
import util.collectIn
import formactions.submitFormAction
import app.form.FormService
import app.form.submit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import orderhub.OrderHub
import orderrepository.OrderFormRepository
import orderdata.OrderRepository
import userweb.Preferences
import java.util.concurrent.atomic.AtomicReference

class OrdersViewModel(
    private val userWebNavigationRepository: Preferences,
    userRepository: UserRepository,
    internal val formApiService: FormService,
    private val ordersSource: AppServiceProvider?,
    internal val orderHub: OrderHub,
    private val json: Json,
    private val eventLogHelper: EventLogHelper,
    private val orderSettingsPrefsPersistence: Callback<OrderSettings>,
    private val userWebRepository: UserRepository,
) : OrderRepository, OrderFormRepository, Marker {
    /**
     * Starts from the persisted settings and serves as the base that withHideCancelledOrders
     * copies before saving a new flag.
     */
    private val orderSettingsFlow: MutableStateFlow<OrderSettings> = MutableStateFlow(orderSettingsPrefsPersistence.getValue())
    /**
     * Shared by the init collectors and the eager ticker flow, so their work runs on
     * Dispatchers.Default.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts as Idle and becomes Success only after loadActiveOrders succeeds. A failed load
     * leaves the previous value in place.
     */
    private val activeOrdersState: MutableStateFlow<ResourceState<ActiveOrders>> = MutableStateFlow(ResourceState.Idle)
    /**
     * Paged order list: each page's form is submitted and every item is mapped through
     * Order.invoke. loadOrders reads the current pager from here.
     */
    private val formPagination: AtomicReference<AppMetaFormPagination<*>> = AtomicReference(
        Pagination.AppFormPage({ form: Form -> formApiService.submit(form) }, Order.Companion::invoke)
    )
    /**
     * Replay 1 and buffer 1 with drop-oldest, so emit never suspends and requests that pile up
     * before the collector runs are merged into fewer loadOrders calls.
     */
    private val reloadRequests: MutableSharedFlow<Unit> = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    private val formRequests: MutableSharedFlow<Unit> = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
    private val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow(0, 2, BufferOverflow.DROP_OLDEST)

    /**
     * Null until a form is assigned. While it is null, isHideCancelledOrdersEnabled uses the
     * persisted setting and the ticker skips the rewrite.
     */
    private val formState: MutableStateFlow<Form?> = MutableStateFlow(null)

    // Re-evaluates the hide-cancelled-orders setting every 30 seconds.
    private val cancelledOrdersState: SharedFlow<Boolean> = tickerFlow(30_000L, true)
        .map { isHideCancelledOrdersEnabled() }
        .onEach { hideCancelled ->
            formState.value?.let { form -> formState.value = withHideCancelledOrders(form, hideCancelled) }
        }
        .shareIn(scope, SharingStarted.Eagerly, 0)

    init {
        // Repeat emissions for the same user ID are filtered out, so only a change of user
        // triggers a fresh load.
        userRepository.authorizationState
            .distinctByUserId()
            .collectIn(scope) {
                loadOrders()
            }
        // Handles reloads queued by requestOrdersReload after its form action has been submitted.
        reloadRequests
            .collectIn(scope) {
                loadOrders()
            }
    }

    /**
     * Returns false when a form exists but its hideCancelledOrders entry is missing, is not a
     * BooleanValue or is disabled. Otherwise the persisted setting wins, then the form's value,
     * then false. Example: no form and no saved setting gives false; an enabled form value of true
     * with no saved setting gives true.
     */
    private fun isHideCancelledOrdersEnabled(): Boolean {
        val hideCancelledValue = formState.value?.values?.firstOrNull { tag ->
            tag.name.contentEquals("hideCancelledOrders")
        } as? Value.BooleanValue
        if (formState.value == null || hideCancelledValue != null && hideCancelledValue.isEnabled) {
            return orderSettingsPrefsPersistence.getValue().hideCancelledOrders
                ?: hideCancelledValue?.value
                ?: false
        }
        return false
    }

    /**
     * Returns the form unchanged unless its hideCancelledOrders entry is an enabled BooleanValue.
     * Only in that case does it save a settings copy built with the new value and set the flag on
     * a copy of the form.
     */
    private fun withHideCancelledOrders(
        form: Form,
        hide: Boolean
    ): Form {
        val hideCancelledValue = form.values.firstOrNull { tag ->
            tag.name.contentEquals("hideCancelledOrders")
        } as? Value.BooleanValue
        if (hideCancelledValue?.isEnabled != true) {
            return form
        }
        orderSettingsPrefsPersistence.setValue(orderSettingsFlow.value.copy(hide))
        return form.copyWithValue("hideCancelledOrders", hide)
    }

    private fun <T> archivedOrdersFlow(request: suspend () -> T): Flow<T> {
        return flow {
            emit(request())
        }.distinctUntilChanged().flowOn(Dispatchers.Default)
    }

    /**
     * Wraps each milestone in the response into an OrderPartMilestone, keeping their order.
     */
    override suspend fun getOrderMilestones(
        form: Form
    ): List<OrderPartMilestone> {
        return formApiService.submit<OrderPartMilestones>(form).milestones.map { milestone -> OrderPartMilestone(milestone) }
    }

    override suspend fun getQrPayment(partDetail: OrderPartDetail): QrPayment? {
        // Returns null when the part has no QR action or the action has no form. Catching
        // Exception also turns a failed submission into null instead of an error.
        val paymentQr = try {
            val qrPaymentAction = partDetail.partInfo.qrPaymentAction ?: return null
            val form = qrPaymentAction.form ?: return null
            formApiService.submit<PaymentQr>(form)
        } catch (e: Exception) {
            null
        }
        // Keeps only entries that are QrPaymentResponse instances and wraps the first one. An
        // empty or non-matching list gives null.
        return paymentQr?.qrPayments?.firstOrNull { tag -> tag is QrPaymentResponse }?.let { tag ->
            QrPayment(tag)
        }
    }

    override suspend fun getUnavailableOrderAction(form: Form): UnavailableOrderActionInfo {
        return UnavailableOrderActionInfo(formApiService.submit<UnavailableOrderActionInfoResponse>(form))
    }

    /**
     * Submits the action first and then queues a reload, so the reload runs after the action's
     * submission has completed.
     */
    override suspend fun requestOrdersReload(
        form: Form
    ) {
        formApiService.submitFormAction(form)
        reloadRequests.emit(Unit)
    }

    /**
     * Errors from submit propagate to the caller, so the state changes only on success.
     */
    private suspend fun loadActiveOrders(form: Form) {
        val activeOrders = ActiveOrders(formApiService.submit<ActiveOrdersResponse>(form))
        activeOrdersState.update { ResourceState.Success(activeOrders) }
    }

    /**
     * Waits for the first authorized emission, fetches the user's orders to get the active-orders
     * form, then loads those orders. Any exception from these steps propagates to the init
     * collector that called this method.
     */
    private suspend fun loadOrders() {
        val authorizedOrThrow = userWebNavigationRepository.getAuthorizationFlow()
            .authorizedOrThrow()
            .map { userWebRepository.getOrders() }
            .flowOn(Dispatchers.Default)
            .first()
            .activeOrders.form
        loadActiveOrders(authorizedOrThrow)
        // Runs only after the active-orders submission has succeeded. It restarts paging at the
        // first page with an empty completion callback.
        formPagination.get().reloadFirstPage {}
    }
}
