/*
 * Runs one of thirty suspend bodies, chosen by the integer kind, that each push values into a flow
 * collector. The first and second captured values and the incoming value are cast to concrete
 * types per branch, so a kind paired with the wrong captures fails with ClassCastException on
 * first use. Kinds 0, 7, 8, 24, 26, 27 and 28 route a throwable: the narrowed exception goes to
 * the second handler and anything else to the first. The other branches build feature flows for
 * places, payments, feedback, orders, comparison, complaints, attachments, lockers and the cart
 * summary. These flows are forwarded by emitAll, collected through a forwarding collector, or
 * reduced to a single emit.
 */
package app.action.flow

import app.flow3.BlockOperatorFlow
import app.flow3.m1_2
import app.flow3.t1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.flow3.FlowKt
import addproduct.ProductToAdd
import attachmentmessages.AttachmentMessage
import attachmentrepository.AttachmentRepositoryImpl
import attachments.AttachmentState
import attachments.AttachmentViewModel
import cart.CartRepositoryImpl
import cartflows.CartTransform
import cartlambdas.CartScanLambda
import cartsummary.CartItemsLambda
import cartsummary.CartStartLambda
import cartsummary.CartSummaryFlows
import cartsummary.CartSummaryLambda
import cartsummary.CartSummaryParams
import collectors.FlowBuilderLambda
import collectors.ForwardingCollector
import collectors.StateUpdateCollector
import collectors.ViewModelActionLambda
import combining.FlowCombining
import comparison.ChangeGroupUseCase
import comparisonmodel.GroupChange
import complaintactions.ComplaintAction
import complaints.ComplaintInitialState
import complaints.ComplaintPlaceLambda
import complaints.ComplaintRepository
import core.ComparisonComponent
import core.LocationParsing
import costestimation.CostEstimationInput
import costestimation.CostEstimationUseCase
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository.UsedProductCancelledException
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.coresignalr.api.model.ConnectionState
import cz.pridador.base.api.order.api.model.data.complaint.ComplaintPlace
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceViewModel
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryInfo
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase.ExceptionWithAction
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase.ExceptionWithMessage
import cz.pridador.base.lib.crosssell.repository.ProductInCartNotFoundException
import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormParams
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.lib.order.viewmodel.orders.OrdersKeySelector
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.lib.payment.repository.AfterOrderPaymentRepository.InvalidBillingInfoException
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.product.detail.model.general.response.OldProductDetail
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.repository.ApiRepositoryException
import deliverylambdas.PlaceStartLambda
import dispatching.BackgroundDispatcher
import errorchecks.ErrorChecks
import app.errors2.ErrorHandlingLambda
import errorstates.ErrorStates
import feedback.FeedbackInput
import feedback.FeedbackViewModel
import files.FileLocation
import flowext.FlowExtensions
import app.checkout.locker2.MappedFlow
import forms.FormViewModel
import grouping.GroupParams
import grouping.GroupRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import lambdas.ComplaintPlaceHandler
import lambdas.SourceFlowLambda
import lambdas.ViewModelFlowLambda
import locker.LockerErrorLambda
import locker.LockerInput
import locker.LockerResultFlow
import locker.LockerStartLambda
import locker.LockerViewModel
import mapping.MappingUseCase
import messages.DefaultErrorMessage
import navigation.LoginNavigation
import orderdetail.OrderDetailUseCase
import orderform.OrderFormUseCase
import orderformstates.OrderFormInitialState
import orderlambdas.AddProductLambda
import orderlist.OrderListFilter
import orderlist.OrderListFlow
import orderlist.OrderListLambda
import orderrepository.OrderDetailRequestLambda
import orderrepository.OrderFormRepositoryImpl
import orderrepository.OrderRepositoryImpl
import orderstates.OrdersLoading
import orderstates.PurchasedGoodsLoading
import placecollectors.PlaceCollector
import places.PlaceRepository
import placesearch.PlaceSearchQuery
import placesearchimpl.PlaceSearchImpl
import productdetail.LoadByIdLambda
import productdetail.LoadByMetaLambda
import productdetail.ProductDetailLoader
import promo.PromoStore
import quantity.QuantityCollector
import quantity.QuantityStore
import reporting.ErrorReporter
import reporting.ReportedError
import resultflows.ResultMappingFlow
import retrying.Retrying
import search.SearchLambda
import search.SearchQuery
import search.SearchViewModel
import searchlambdas.SearchErrorLambda
import session.UserSession
import states.DefaultStateConfig
import states.DelayedRetryLambda
import states.StateLambda
import usecases.ExecutionMode
import usecases.UseCaseFlows
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Suspend body taking a flow collector and one value, chosen by [kind].
 * [first] and [second] are the values captured by the chosen body.
 */
class SwitchingSuspendLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Fixes kind 22, which reads only the use case from first and the form from the value, so
     * second can stay null.
     */
    constructor(orderFormUseCase: OrderFormUseCase) : this(22, orderFormUseCase, null)

    /**
     * Uses the same routing as kind 0. A safe cast narrows the error, so only
     * UsedProductCancelledException reaches second and every other throwable, including subclasses
     * of unrelated types, reaches first. Kind 28 delegates here.
     */
    private suspend fun handleUsedProductCancelled(collector: FlowCollector<Any?>, error: Throwable) {
        val cancelled = error as? UsedProductCancelledException
        if (cancelled != null) {
            (second as suspend (FlowCollector<Any?>, UsedProductCancelledException) -> Unit)(collector, cancelled)
        } else {
            (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
        }
    }

    /**
     * The meaning of value depends on kind: a Throwable, a query, a Pair, a Boolean, a Form and so
     * on. Kinds 4 and 18 ignore it entirely, and kinds 20 and 21 read only the captured values.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            // The safe cast yields null for any other throwable. For example, an
            // IllegalStateException is handed to the fallback in first, not to second.
            0 -> {
                val error = value as Throwable
                val cancelled = error as? UsedProductCancelledException
                if (cancelled != null) {
                    (second as suspend (FlowCollector<Any?>, UsedProductCancelledException) -> Unit)(collector, cancelled)
                } else {
                    (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            1 -> {
                // Loads a place through the repository. transformLatest cancels the view model
                // step still running for an older upstream value once a newer one arrives.
                val viewModel = second as QuaviDexViewModel
                val place = value as PlaceParameter
                val source = (
                    FlowExtensions.safeFlowOf(FlowSourceLambda(first as PlaceRepository, place, null, 2))).transformLatest(
                    ViewModelFlowLambda(null, viewModel, 27),
                )
                // The empty array passes no exception-specific handlers, so every error caught
                // here goes to the StateLambda built from the view model.
                val placeFlow = FlowExtensions.catchErrors(
                    BlockOperatorFlow(source, PlaceStartLambda(viewModel, null, 0)),
                    emptyArray<Pair<*, *>>(),
                    StateLambda(viewModel, null, 1),
                )
                // emitAll suspends until the caught flow completes, so invoke returns only after
                // the place flow ends.
                collector.emitAll(placeFlow)
            }
            // Same shape as kind 15, but each search result is forwarded through
            // ForwardingCollector with the QuaviDex view model.
            2 -> {
                val query = value as PlaceSearchQuery
                val places = (first as PlaceSearchImpl).invoke(query) as Flow<Any?>
                val viewModel = second as QuaviDexViewModel
                // If the coroutine was already cancelled, ensureActive throws
                // CancellationException here, before the search flow starts being collected.
                currentCoroutineContext().ensureActive()
                places.collect(ForwardingCollector(collector, 15, viewModel))
            }
            3 -> {
                val pair = value as Pair<*, *>
                val card = pair.first as PaymentCard
                // Only the AfterOrderPayment reason is accepted; any other CostEstimationReason in
                // the pair fails this cast.
                val reason = pair.second as CostEstimationReason.AfterOrderPayment
                val estimation = UseCaseFlows.execute(first as CostEstimationUseCase, CostEstimationInput(card, reason), null)
                val viewModel = second as AfterOrderPaymentViewModel
                currentCoroutineContext().ensureActive()
                // The reason and card are passed to the collector alongside the view model, so
                // each estimation update can be mapped with the inputs that produced it.
                estimation.collect(StateUpdateCollector(collector, viewModel, reason, card, 2))
            }
            4 -> {
                // The value is ignored. The store's state is collected with the captured quantity,
                // which may be null because second is cast to Int?.
                val state = (first as QuantityStore).state
                val quantity = second as Int?
                currentCoroutineContext().ensureActive()
                state.collect(QuantityCollector(collector, quantity, 0))
            }
            5 -> {
                val error = value as Throwable
                (first as ErrorReporter).report(ReportedError(error as? Exception ?: IllegalStateException(error)))
                // The error state is passed through the mapping use case's errorMapper, and
                // exactly one mapped value is emitted.
                val state = ((second as MappingUseCase).errorMapper as (Any?) -> Any?).invoke(ErrorStates.fromThrowable(error))
                collector.emit(state)
            }
            6 -> {
                val authorized = value as Authorized
                // The repository is taken from the use case and must be OrderRepositoryImpl. The
                // user id comes from the authorized value and the order id from second.
                val repository = (first as OrderDetailUseCase).repository as OrderRepositoryImpl
                val userId = authorized.userId
                val orderId = second as String
                val detail = repository.requestFlow(OrderDetailRequestLambda(repository, userId, orderId, false, null))
                collector.emitAll(detail)
            }
            7 -> {
                val error = value as Throwable
                val invalidBillingInfo = error as? InvalidBillingInfoException
                // Routes only InvalidBillingInfoException to second; other errors reach first.
                if (invalidBillingInfo != null) {
                    (second as suspend (FlowCollector<Any?>, InvalidBillingInfoException) -> Unit)(collector, invalidBillingInfo)
                } else {
                    (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            8 -> {
                val error = value as Throwable
                val notInCart = error as? ProductInCartNotFoundException
                // Routes only ProductInCartNotFoundException to second; other errors reach first.
                if (notInCart != null) {
                    (second as suspend (FlowCollector<Any?>, ProductInCartNotFoundException) -> Unit)(collector, notInCart)
                } else {
                    (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            9 -> {
                // true forwards the MutableStateFlow held in first, and false forwards the flow
                // held in second.
                val source: t1_2 = if (value as Boolean) first as MutableStateFlow<Any?> else second as t1_2
                collector.emitAll(source)
            }
            10 -> {
                val viewModel = second as FeedbackViewModel
                val params = first as FeedbackFormParams
                val form = value as Form
                // The feedback input combines the submitted form, the directory path from the
                // params, and an optional screenshot location.
                val input = FeedbackInput(
                    form,
                    null,
                    params.feedbackParams.directoryPath,
                    if (params.feedbackParams.screenshotPath != null) {
                        LocationParsing.parse(FileLocation.Companion, "file://" + params.feedbackParams.screenshotPath)
                    } else {
                        null
                    },
                )
                // flowOf(input) makes the send use case run for exactly one input.
                val submission = UseCaseFlows.executeEach(flowOf(input), viewModel.sendFeedbackUseCase, null)
                currentCoroutineContext().ensureActive()
                // Form and params travel with the view model into the collector, so state updates
                // can refer to the submitted form.
                submission.collect(StateUpdateCollector(collector, viewModel, form, params, 3))
            }
            11 -> {
                val product = value as ProductToAdd
                // The mapping use case runs once for the single product, on BackgroundDispatcher.
                val result = UseCaseFlows.executeEach(flowOf(product), first as MappingUseCase, BackgroundDispatcher)
                // The block operator attaches the add-product lambda, which receives the same
                // product that was submitted.
                val added = BlockOperatorFlow(result, AddProductLambda(second as OrderAddProductViewModel, product, null, 28))
                collector.emitAll(added)
            }
            12 -> {
                val group = value as ComparisonGroup
                // Moves the incoming group relative to the target group held in second, using the
                // comparison component's move use case.
                val change = UseCaseFlows.execute(
                    (first as ComparisonComponent).moveUseCase as ChangeGroupUseCase,
                    GroupChange(group, second as ComparisonGroup),
                    null,
                )
                collector.emitAll(change)
            }
            13 -> {
                val items = value as List<*>
                // Grouping of the incoming list is delegated to a flow builder that gets the
                // repository, the params and the items.
                val grouped = flow(FlowBuilderLambda(5, first as GroupRepository, second as GroupParams, items, null))
                collector.emitAll(grouped)
            }
            14 -> {
                val callbacks = first as ResultCallbacks
                val error = value as Throwable
                // Exactly one value is emitted. A not-found error yields the onNotFound state
                // keyed by the request id in second; any other error yields onError with the
                // default message.
                if (ErrorChecks.isNotFound(error)) {
                    collector.emit(callbacks.onNotFound.invoke((second as ResultRequest).id))
                } else {
                    collector.emit(callbacks.onError.invoke(ErrorStates.withMessage(DefaultErrorMessage, error)))
                }
            }
            15 -> {
                val query = value as PlaceSearchQuery
                val places = (first as PlaceSearchImpl).invoke(query) as Flow<Any?>
                val viewModel = second as Box2BoxPlaceViewModel
                currentCoroutineContext().ensureActive()
                // Each search result is handed to PlaceCollector together with the Box2Box view
                // model.
                places.collect(PlaceCollector(collector, viewModel, 27))
            }
            16 -> {
                val viewModel = first as SearchViewModel
                val query = value as SearchQuery
                // Search errors are caught and passed to SearchErrorLambda, so a failed query
                // becomes an emission instead of ending the outer collection with an exception.
                val search = FlowExtensions.catchErrors(
                    flow(SearchLambda(viewModel, query, second as StateFlow<*>, null)),
                    emptyArray<Pair<*, *>>(),
                    SearchErrorLambda(viewModel, null, 10),
                )
                collector.emitAll(search)
            }
            17 -> {
                // Nothing to wait for once the connection is up.
                val source: Flow<Any?> = if ((value as ConnectionState) is ConnectionState.Connected) {
                    emptyFlow()
                } else {
                    // When not connected, a flow is built around a 5000 millisecond delayed-retry
                    // lambda. The FlowBlockLambda below receives it together with the form view
                    // model and the form.
                    val timeout = FlowKt.n(flow(DelayedRetryLambda(5000L, null, true)))
                    flow(FlowBlockLambda(timeout, null, first as FormViewModel, second as Form, 20))
                }
                collector.emitAll(source)
            }
            18 -> {
                val loader = second as ProductDetailLoader
                // The when covers the two ProductDetailParams cases, WithId and WithMeta. Each
                // calls Retrying.withAttempts with 2 and the matching loader lambda, and the value
                // parameter plays no part.
                val detail = when (val params = first as ProductDetailParams) {
                    is ProductDetailParams.WithId -> Retrying.withAttempts(2, LoadByIdLambda(loader, params, null))
                    is ProductDetailParams.WithMeta -> Retrying.withAttempts(2, LoadByMetaLambda(loader, params, null))
                } as OldProductDetail
                // The response-model detail is wrapped in the data-model class of the same simple
                // name, with the flag set to true. The fully qualified name keeps the two classes
                // apart.
                collector.emit(cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail(detail, true))
            }
            19 -> {
                val place = value as ComplaintPlace
                val placeFlow = flow(ComplaintPlaceLambda(first as ComplaintRepository, second as ComplaintPlaceHandler, place, null))
                // withInitial emits ComplaintInitialState ahead of whatever the place lambda
                // produces.
                collector.emitAll(FlowExtensions.withInitial(placeFlow, ComplaintInitialState, DefaultStateConfig))
            }
            20 -> {
                val viewModel = first as ComplaintDetailViewModel
                val state = viewModel.state
                // distinctUntilChanged drops consecutive equal mapped states, so the sequential
                // complaint action does not rerun when the state repeats unchanged.
                val result = UseCaseFlows.executeEach(
                    MappedFlow(state, 1).distinctUntilChanged(),
                    viewModel.runAction(second as ComplaintAction, ViewModelActionLambda(17, viewModel), ExecutionMode.SEQUENTIAL),
                    null,
                )
                collector.emitAll(result)
            }
            21 -> {
                val state = first as AttachmentState
                val viewModel = second as AttachmentViewModel
                val attachment = state.attachment
                val note = state.note
                val role = state.role
                // Submission needs an attachment plus a non-empty note and role. For example, a
                // note of "" skips the repository and emits a single MISSING_DATA state.
                val result: Flow<Any?> =
                    if (attachment != null && !note.isNullOrEmpty() && !role.isNullOrEmpty()) {
                        val repository = viewModel.repository
                        val form = state.form
                        // Three passes replace form values by name: the attachment value named
                        // attachmentFiles, then the note and role text values. Items that match
                        // none of the names pass through unchanged.
                        val values = form.values
                            .map { item ->
                                if (item is Value.AttachmentValue && item.name == "attachmentFiles") attachment else item
                            }
                            .map { item ->
                                if (item is Value.TextValue && item.name == "attachmentNote") item.copy(value = note) else item
                            }
                            .map { item ->
                                if (item is Value.TextValue && item.name == "attachmentRole") item.copy(value = role) else item
                            }
                        // The form is copied with the new values instead of being modified, and
                        // the submission result is mapped through the view model.
                        val submission = (repository as AttachmentRepositoryImpl).submit(form.copy(values = values))
                        ResultMappingFlow(submission, viewModel, 2)
                    } else {
                        flowOf(viewModel.stateMapper.invoke(AttachmentMessage.MISSING_DATA))
                    }
                collector.emitAll(result)
            }
            22 -> {
                val form = value as Form
                val repository = (first as OrderFormUseCase).repository as OrderFormRepositoryImpl
                // flowOn moves only the upstream submission lambda to Dispatchers.IO. The mapping,
                // error handling and state wrapping that follow run in the collector's context.
                val submission = flow(FlowBlockLambda(repository, form, null, 7)).flowOn(Dispatchers.IO)
                // Errors from the mapped submission are caught before withStates wraps the stream,
                // with OrderFormInitialState as the initial state.
                val states = FlowExtensions.withStates(
                    FlowExtensions.catchErrors(MappedFlow(submission, 5), emptyArray<Pair<*, *>>(), ErrorHandlingLambda(3, 2, null)),
                    DefaultStateConfig,
                    OrderFormInitialState,
                )
                collector.emitAll(states)
            }
            23 -> {
                val viewModel = first as LockerViewModel
                // An unauthorized user gets a single login navigation state, and the locker use
                // case is never called.
                val result: Flow<Any?> = if (!(value as Authorization<*>).isAuthorized) {
                    flowOf(viewModel.stateMapper.invoke(LoginNavigation(null, 31)))
                } else {
                    // The locker lookup needs the FromUri params variant, and its lockerUri
                    // becomes the use case input. Other ValroTecParams variants fail the cast.
                    val locker = UseCaseFlows.execute(
                        viewModel.lockerUseCase,
                        LockerInput((second as ValroTecParams.FromUri).lockerUri, null),
                        null,
                    )
                    // The result flow is mapped through the view model and started with
                    // LockerStartLambda. catchErrors and the following flowOn place all of that,
                    // error handling included, on BackgroundDispatcher.
                    val lockerFlow = BlockOperatorFlow(LockerResultFlow(locker, viewModel, 1), LockerStartLambda(viewModel, null, 0))
                    (
                        FlowExtensions.catchErrors(lockerFlow, emptyArray<Pair<*, *>>(), LockerErrorLambda(viewModel, null, 0))).flowOn(
                        BackgroundDispatcher,
                    )
                }
                collector.emitAll(result)
            }
            24 -> {
                val error = value as Throwable
                val notFound = error as? ApiRepositoryException.NotFound
                // Routes only ApiRepositoryException.NotFound to second; other errors reach first.
                if (notFound != null) {
                    (second as suspend (FlowCollector<Any?>, ApiRepositoryException.NotFound) -> Unit)(collector, notFound)
                } else {
                    (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            25 -> {
                val flows = first as CartSummaryFlows
                val info = value as CartSummaryInfo
                // registered is true for REGISTERED or REGISTERED_BASIC, and registeredOrExtended
                // also covers EXTENDED. For example, an EXTENDED info gives registered false and
                // registeredOrExtended true.
                val registered = info.registerType == CartSummaryInfo.RegistrationType.REGISTERED.value ||
                    info.registerType == CartSummaryInfo.RegistrationType.REGISTERED_BASIC.value
                val registeredOrExtended = registered || info.registerType == CartSummaryInfo.RegistrationType.EXTENDED.value
                val authorization = (flows.authSession as UserSession).authorization.current()
                val cartItems = BlockOperatorFlow((flows.cartRepository as CartRepositoryImpl).cartItems(), CartItemsLambda(2, null))
                val source = FlowExtensions.safeFlowOf(SourceFlowLambda(second as CartSummaryParams, null, 4))
                val promo = (flows.promoStore as PromoStore).promoState
                // The summary recomputes from the latest authorization, the cart items and a
                // stream that merges the params source with promo state. transformLatest drops
                // work for an outdated value from that merged stream.
                val summary = FlowCombining.combine(
                    authorization,
                    cartItems,
                    kotlinx.coroutines.flow.merge(source, CartTransform(promo, 8)).transformLatest(CartStartLambda(null, flows, 1)),
                    CartSummaryLambda(info, flows, registeredOrExtended, registered, null),
                )
                val cartChanges = (flows.userSession as UserSession).cartChanges
                val changes = m1_2(Pair(null, null), cartChanges, StateLambda(3, 12, null))
                // The summary and the cart-change scan flow are merged, so updates from either
                // reach the same collector.
                val merged = FlowExtensions.mergeFlows(summary, flow(CartScanLambda(changes, null, flows, 27)))
                collector.emitAll(merged)
            }
            26 -> {
                val error = value as Throwable
                val withMessage = error as? ExceptionWithMessage
                // Routes only ExceptionWithMessage to second; other errors reach first.
                if (withMessage != null) {
                    (second as suspend (FlowCollector<Any?>, ExceptionWithMessage) -> Unit)(collector, withMessage)
                } else {
                    (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            27 -> {
                val error = value as Throwable
                val withAction = error as? ExceptionWithAction
                // Routes only ExceptionWithAction to second; other errors reach first.
                if (withAction != null) {
                    (second as suspend (FlowCollector<Any?>, ExceptionWithAction) -> Unit)(collector, withAction)
                } else {
                    (first as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, error)
                }
            }
            // Uses the shared router, so the value must be a Throwable.
            28 -> handleUsedProductCancelled(collector, value as Throwable)
            else -> {
                // Handles every kind outside 0 to 28. The filter is read from the second element
                // of the incoming pair.
                val filter = (value as Pair<*, *>).second as OrderListFilter
                val viewModel = first as OrdersViewModel
                val orders = second as SharedFlow<Any?>
                // Incremented once per invocation, before any flow is built.
                viewModel.loadCounter.incrementAndGet()
                // Consecutive order lists with the same key from OrdersKeySelector are dropped
                // before mapping.
                val distinct = FlowExtensions.callbackFlowOf(OrderListLambda(orders, 8)).distinctUntilChangedBy(OrdersKeySelector )
                val listFlow = OrderListFlow(distinct, 4)
                // The when covers both order types, and each gets its own loading state, built
                // with false.
                val loading = when (filter.orderType) {
                    OrderType.ORDERS -> OrdersLoading(false)
                    OrderType.PURCHASED_GOODS -> PurchasedGoodsLoading(false)
                }
                // merge collects both flows concurrently, so the loading state does not wait for
                // the first list emission.
                collector.emitAll(kotlinx.coroutines.flow.merge(listFlow, flowOf(loading)))
            }
        }
    }
}
