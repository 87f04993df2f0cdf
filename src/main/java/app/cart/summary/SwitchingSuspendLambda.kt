/*
 * Builds or handles the flows behind several screens, choosing the branch by caseId: cart summary
 * loading and order submit, a new-user email check, pickup search and map, forms, reviews, locker
 * checkout, order detail, bank accounts, product buying and buyback. Transform branches cast the
 * incoming value to the screen's request type and build a source flow. They wrap it in
 * catchMapping and often in mapState or mapStateBy, then emitAll it into the collector. Handler
 * branches take the caught Throwable and emit one mapped error, failure or effect. Many transforms
 * pass a new SwitchingSuspendLambda with a handler caseId and the same owner as their catch
 * fallback, so caseId and owner type must match or the casts throw ClassCastException.
 */
package app.cart.summary

import app.action.execute
import app.blocks.FlowBlock
import app.buy.BuyProductModel
import app.buyback.BuybackFormMapper
import app.buyback.BuybackFormModel
import app.buyback.BuybackInfoFlow
import app.buyback.BuybackInfoMapper
import app.buyback.BuybackInfoModel
import app.buyflow.BuyFlowModel
import app.buyflow.BuyProductFlow
import app.buyflow.BuyReviewFlow
import app.buyorder.BuyOrderLambda
import app.cartsource.CartSummarySource
import app.core.DefaultStateMapper
import app.core.StateHolder
import app.core.runUseCase
import app.detail.DetailModel
import app.dispatch.WorkContext
import app.dynamicform.DynamicFormModel
import app.errors.toError
import app.errors.toFailure
import app.failures.FailureMapper
import app.fallback.FallbackLambda
import app.flow.catchMapping
import app.flow.flowFrom
import app.flow.mapState
import app.flow.mapStateBy
import app.flowops.ActionFlow
import app.flowops.BlockFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import streams.Streams.distinct
import app.flowops.producerFlow
import app.formerrors.FormErrorMapper
import app.forms.FormScreenModel
import app.handlers.ErrorHandlerLambda
import app.handlers.TypedHandlerLambda
import app.handlers.WrappedFlow
import app.lambdas.ChannelLambda
import app.lambdas.OrderLambda
import app.loaders.LoaderLambda
import app.loadmode.ModeBlock
import app.loadmode.PrimaryMode
import app.loadmode.SecondaryMode
import app.locker.LockerCheckoutFlow
import app.locker.LockerCheckoutModel
import app.locker.LockerErrorHandler
import app.locker.LockerResultMapper
import app.mapstart.StartLambda
import app.mapstate.MapErrorMapper
import app.mapstate.MapModeProvider
import app.messages.MessageMapper
import app.orderdetail.BankAccountsFlow
import app.orderdetail.BankAccountsModel
import app.orderdetail.DynamicFormFlow
import app.orderdetail.OrderDetailEffect
import app.orderdetail.OrderDetailError
import app.orderdetail.OrderDetailMapper
import app.orderdetail.OrderDetailModel
import app.orderdetail.OrderDetailRequest
import app.orderdetail.OrderDetailStartLambda
import app.orderdetail.OrderIdModel
import app.orderload.OrderDetailLoader
import app.pickup.PickupErrorHandler
import app.pickup.PickupMapState
import app.pickup.PickupQuery
import app.pickup.PickupQueryFlow
import app.pickupmap.PickupMapModel
import app.pickupsearch.PickupSearchModel
import app.pointsusecase.PointsUseCase
import app.query.QueryInput
import app.review.ReviewModel
import app.cache.MappedFlow
import app.transforms.ModeFactory
import app.transforms.ResultFactory
import app.transforms.ResultFlow
import app.router.auth.UserRepository
import app.validation.EmailPatterns
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository.UsedProductCancelledException
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.location.api.model.data.GpsPosition
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.api.model.data.OrderId
import cz.pridador.base.api.order.api.model.data.state.RefundAccountInfo
import cz.pridador.base.api.order.api.repository.OrderDetailRepository.ForbiddenOrderException
import cz.pridador.base.api.user.common.api.model.authorizedOrNulls
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase.ExceptionWithAction
import cz.pridador.base.lib.cart.summary.viewmodel.summary.usecase.SubmitOrderUseCase.ExceptionWithMessage
import cz.pridador.base.lib.delivery.personal.model.data.points.MapCutout
import cz.pridador.base.lib.delivery.personal.model.data.points.PointParameter
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.product.detail.model.general.data.BuyProduct
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.AppActionResult
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

// Shared flow lambda: `caseId` selects either an error handler (value is the
// caught Throwable) or a transform that emits all values of a new flow built
// from the incoming value.
class SwitchingSuspendLambda(
    val caseId: Int,
    val owner: StateHolder,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A caseId outside 0 to 28, including a negative one, falls through to the else branch and
        // is treated as a buyback info request.
        when (caseId) {
            // Handler branch for a CartSummaryLoader owner: value must be a Throwable, which is
            // turned into an error by toError and then passed through the loader's errorMapper as
            // one emission.
            0 -> collector.emit((owner as CartSummaryLoader).errorMapper(toError(value as Throwable)))
            1 -> {
                val request = value as SummaryRequest
                val requestFlow = SummaryRequestFlow(owner as CartSummarySource, request, null)
                // catchMapping sits inside mapState, so whatever FallbackLambda emits after a
                // failed request also passes through SummaryResultMapper with PrimaryMode.
                val flow = mapState(
                    catchMapping(BlockFlow(requestFlow), emptyArray(), FallbackLambda(3, 23, null)),
                    PrimaryMode,
                    SummaryResultMapper,
                )
                collector.emitAll(flow)
            }
            2 -> {
                val submitter = owner as CartSummarySubmitter
                val state = value as CartSummaryLoadedState
                val submitFlow = BlockFlow(SubmitOrderFlow(submitter, state, null))
                val messageHandler = ErrorHandlerLambda(3, null)
                // Case 3 runs the action carried by an ExceptionWithAction on this same
                // submitter's actionExecutor.
                val actionHandler = SwitchingSuspendLambda(3, submitter)
                val fallback = FallbackLambda(3, 24, null)
                val messageType = ExceptionWithMessage::class
                val messageEntry = TypedHandlerLambda(fallback, messageHandler, null, 26)
                val messagePair = Pair(messageType, messageEntry)
                val actionType = ExceptionWithAction::class
                val actionEntry = TypedHandlerLambda(fallback, actionHandler, null, 27)
                // An ExceptionWithMessage goes to ErrorHandlerLambda, an ExceptionWithAction goes
                // to case 3, and any other throwable goes to the shared fallback, which is also
                // handed to both typed entries.
                val flow = catchMapping(submitFlow, arrayOf(messagePair, Pair(actionType, actionEntry)), fallback)
                collector.emitAll(flow)
            }
            3 -> {
                val error = value as ExceptionWithAction
                val effect: SideEffect? = try {
                    val action: AppAction = error.action
                    val result: AppActionResult = (owner as CartSummarySubmitter).actionExecutor.execute(action)
                    result.successOrThrow()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling the collecting coroutine is not
                    // turned into a SubmitErrorEvent.
                    throw e
                } catch (e: Throwable) {
                    // A failure from execute or from successOrThrow becomes a SubmitErrorEvent,
                    // and the return keeps the effect branch below from running.
                    collector.emit(SubmitErrorEvent(e))
                    return
                }
                // A successful action with a null effect emits nothing at all.
                if (effect != null) {
                    collector.emit(SubmitEffectEvent(effect))
                }
            }
            4 -> {
                val model = owner as NewUserEmailModel
                val pair = value as Pair<*, *>
                val input = pair.first as EmailInput
                val flow: Flow<Any?>
                // The Boolean in the pair's second slot picks the path: false validates locally
                // with no remote check, and true runs EmailCheckFlow.
                if (!(pair.second as Boolean)) {
                    val email = input.email
                    // The empty string yields IDLE, so an untouched field is not flagged. A
                    // non-empty email that fails emailRegex yields INVALID, and one that matches
                    // yields IDLE.
                    val state = if (email.length == 0) {
                        HeaderState.NewUserEmail.State.IDLE
                    } else if (EmailPatterns.emailRegex.matches(input.email)) {
                        HeaderState.NewUserEmail.State.IDLE
                    } else {
                        HeaderState.NewUserEmail.State.INVALID
                    }
                    // The local path emits exactly one email state built by the model.
                    flow = BlockFlow(1, model.emailStateOf(email, state))
                } else {
                    val checkFlow = BlockFlow(EmailCheckFlow(model, input, null))
                    // flowOn is applied to checkFlow before mapState, so only the check runs on
                    // Dispatchers.IO. Because mapState sits inside catchMapping,
                    // EmailCheckErrorHandler output bypasses EmailCheckMapper.
                    flow = catchMapping(
                        mapState(checkFlow.flowOn(Dispatchers.IO), SecondaryMode, EmailCheckMapper(model, input)),
                        emptyArray(),
                        EmailCheckErrorHandler(model, input, null),
                    )
                }
                collector.emitAll(flow)
            }
            5 -> {
                val query = value as QueryInput
                val block = FlowBlock(query, owner as FormScreenModel, null, 28)
                collector.emitAll(BlockFlow(block))
            }
            6 -> {
                val model = owner as PickupSearchModel
                val query = value as PickupQuery
                val queryFlow = BlockFlow(PickupQueryFlow(model, query, null))
                val block = FlowBlock(model, query, null, 29)
                // ActionFlow joins the query results with the FlowBlock. A throwable from either
                // side reaches PickupErrorHandler.
                val flow = catchMapping(ActionFlow(queryFlow, block), emptyArray(), PickupErrorHandler(model, null))
                collector.emitAll(flow)
            }
            7 -> {
                val model = owner as PickupMapModel
                val modeProvider = model.modeProvider as MapModeProvider
                val state = value as PickupMapState
                // modeProvider is invoked here and again for the combined flow, so each mapStateBy
                // gets its own result of that call.
                val loadFlow = mapStateBy(flowFrom(LoaderLambda(model, state, null, 12)), modeProvider(), SecondaryMode)
                val position: GpsPosition? = state.position
                val pointsFlow: Flow<Any?>
                // Points source choice, for example: position and destination both set uses
                // ModeBlock. Position set with no destination but a cutout runs PointsUseCase with
                // that position. No destination and no cutout gives an empty flow.
                if (position != null && state.destination != null) {
                    pointsFlow = flowFrom(ModeBlock(model, state, null, 6))
                } else {
                    val cutout: MapCutout? = state.cutout
                    if (cutout != null) {
                        val useCaseFlow = runUseCase(
                            model.pointsUseCase as PointsUseCase,
                            PointParameter(state.filter, cutout, position, state.request),
                            null,
                        )
                        pointsFlow = ResultFlow(useCaseFlow, model, 10)
                    } else {
                        pointsFlow = emptyFlow()
                    }
                }
                // The map load flow and the points flow are joined by combineFlows and mapped
                // again with the provider's mode.
                val combined = mapStateBy(combineFlows(loadFlow, pointsFlow), modeProvider(), SecondaryMode)
                val startFlow = catchMapping(
                    ActionFlow(combined, StartLambda(model, null, 13)),
                    emptyArray(),
                    SwitchingSuspendLambda(8, model),
                )
                // This flowOn covers the whole chain above it, including StartLambda and the case
                // 8 error handler, so all of it runs on Dispatchers.IO.
                collector.emitAll(startFlow.flowOn(Dispatchers.IO))
            }
            // Handler for the pickup map: the raw Throwable goes straight to MapErrorMapper,
            // without toError or toFailure.
            8 -> collector.emit(((owner as PickupMapModel).errorMapper as MapErrorMapper)(value as Throwable))
            9 -> {
                val form = value as Form
                val formFlow = flowFrom(LoaderLambda(owner as FormScreenModel, form, null, 13))
                // WrappedFlow output is mapped with DefaultStateMapper. FallbackLambda sits
                // outside the mapping, so its emissions are not mapped.
                val flow = catchMapping(
                    mapStateBy(WrappedFlow(formFlow, 28), DefaultStateMapper, SecondaryMode),
                    emptyArray(),
                    FallbackLambda(3, 25, null),
                )
                collector.emitAll(flow)
            }
            // Handler for a DetailModel owner: the throwable becomes a failure through toFailure
            // before MessageMapper maps it.
            10 -> collector.emit(((owner as DetailModel).errorMapper as MessageMapper)(toFailure(value as Throwable)))
            11 -> {
                val model = owner as ReviewModel
                val params = value as DetailReviewParams
                // Values from the ChannelLambda producer are emitted as they come. Any throwable
                // is routed to case 12 on the same ReviewModel.
                val flow = catchMapping(
                    producerFlow(ChannelLambda(model, params, null, 10)),
                    emptyArray(),
                    SwitchingSuspendLambda(12, model),
                )
                collector.emitAll(flow)
            }
            12 -> collector.emit(((owner as ReviewModel).errorMapper as MessageMapper)(toFailure(value as Throwable)))
            13 -> {
                val model = owner as LockerCheckoutModel
                val params = value as FastValroTecParams
                // Same nesting as case 1: LockerErrorHandler output also passes through
                // LockerResultMapper.
                val flow = mapState(
                    catchMapping(BlockFlow(LockerCheckoutFlow(model, params, null)), emptyArray(), LockerErrorHandler(model, null)),
                    SecondaryMode,
                    LockerResultMapper,
                )
                collector.emitAll(flow)
            }
            14 -> {
                val model = owner as OrderDetailModel
                val indexed = value as IndexedValue<*>
                val index = indexed.index
                val request = indexed.value as OrderDetailRequest
                val args: OrderArgs = request.args
                // forceRefresh is honoured only for the request at index 0. A request at index 2
                // with forceRefresh true still loads with false.
                val forceRefresh = index == 0 && request.forceRefresh
                val userFlow = authorizedOrNulls((model.userSource as UserRepository).authorizationState)
                // flowOn moves the user-state stages upstream of it onto WorkContext.
                // transformLatest cancels a running OrderDetailLoader whenever a new upstream
                // value arrives and starts a new one.
                val detailFlow = distinct(MappedFlow(userFlow, 12))
                    .flowOn(WorkContext)
                    .transformLatest(OrderDetailLoader(null, args, model, forceRefresh, request))
                // OrderDetailStartLambda is attached through ActionFlow, and the result is mapped
                // by OrderDetailMapper before FallbackLambda catches anything.
                val flow = catchMapping(
                    mapStateBy(ActionFlow(detailFlow, OrderDetailStartLambda(model, null), 5), OrderDetailMapper, SecondaryMode),
                    emptyArray(),
                    FallbackLambda(3, 26, null),
                )
                collector.emitAll(flow)
            }
            15 -> {
                val error = value as Throwable
                // Any error other than ForbiddenOrderException is emitted as OrderDetailError with
                // toError and true, and nothing else runs.
                if (error !is ForbiddenOrderException) {
                    collector.emit(OrderDetailError(toError(error), true))
                    return
                }
                val action: AppAction = error.action
                // For a forbidden order the exception's action runs on the model's executor.
                // successOrThrow can throw here, and nothing in this branch catches it. Only a
                // non-null effect is emitted.
                val result: AppActionResult = (owner as OrderDetailModel).actionExecutor.execute(action)
                val effect: SideEffect? = result.successOrThrow()
                if (effect == null) {
                    return
                }
                collector.emit(OrderDetailEffect(effect))
            }
            16 -> {
                val model = owner as DynamicFormModel
                val params = value as DynamicFormParams
                // flowOn is applied to the source only, so DynamicFormFlow runs on WorkContext.
                // Its failures go to case 17 on the same model.
                val flow = catchMapping(
                    BlockFlow(DynamicFormFlow(params, model, null)).flowOn(WorkContext),
                    emptyArray(),
                    SwitchingSuspendLambda(17, model),
                )
                collector.emitAll(flow)
            }
            // Handler for DynamicFormModel: toFailure output is mapped by FormErrorMapper.
            17 -> collector.emit(((owner as DynamicFormModel).errorMapper as FormErrorMapper)(toFailure(value as Throwable)))
            18 -> {
                val model = owner as BankAccountsModel
                val accounts = value as RefundAccountInfo.ListOfBankAccounts
                // Bank account loading runs on WorkContext. Any throwable goes to case 19 on the
                // same BankAccountsModel.
                val flow = catchMapping(
                    BlockFlow(BankAccountsFlow(model, accounts, null)).flowOn(WorkContext),
                    emptyArray(),
                    SwitchingSuspendLambda(19, model),
                )
                collector.emitAll(flow)
            }
            // Handler for BankAccountsModel: the failure built by toFailure passes through the
            // model's errorMapper.
            19 -> collector.emit((owner as BankAccountsModel).errorMapper(toFailure(value as Throwable)))
            20 -> {
                val model = owner as OrderIdModel
                val orderId = value as OrderId
                // OrderLambda runs on WorkContext for the given order id. Failures go to case 21
                // on the same OrderIdModel.
                val flow = catchMapping(
                    BlockFlow(OrderLambda(orderId, model, null, 21)).flowOn(WorkContext),
                    emptyArray(),
                    SwitchingSuspendLambda(21, model),
                )
                collector.emitAll(flow)
            }
            // Handler for OrderIdModel: toFailure output is passed to the model's errorMapper and
            // emitted once.
            21 -> collector.emit((owner as OrderIdModel).errorMapper(toFailure(value as Throwable)))
            22 -> {
                val model = owner as BuyProductModel
                val product = value as BuyProduct
                val buyFlow = mapStateBy(
                    BlockFlow(BuyProductFlow(model, product, null)),
                    (model.modeFactory as ModeFactory)(),
                    PrimaryMode,
                )
                // Only UsedProductCancelledException gets a typed entry, with ErrorHandlerLambda
                // on the model. Case 23 serves as both that entry's fallback and the general catch
                // fallback.
                val usedHandler = ErrorHandlerLambda(model, null, 14)
                val fallback = SwitchingSuspendLambda(23, model)
                val usedType = UsedProductCancelledException::class
                val usedEntry = TypedHandlerLambda(fallback, usedHandler, null, 28)
                val flow = catchMapping(buyFlow, arrayOf(Pair(usedType, usedEntry)), fallback)
                collector.emitAll(flow)
            }
            23 -> {
                val model = owner as BuyProductModel
                val error = value as Throwable
                // Only the error and its direct cause are checked. A wrapper whose cause is
                // UsedProductCancelledException yields usedProductResult(null, null). One nested
                // two levels deep goes through FailureMapper like any other failure.
                val result = if (error !is UsedProductCancelledException &&
                    error.cause !is UsedProductCancelledException
                ) {
                    (model.errorMapper as FailureMapper)(toFailure(error))
                } else {
                    (model.usedProductResult as ResultFactory)(null, null)
                }
                collector.emit(result)
            }
            24 -> {
                val model = owner as ReviewModel
                val product = value as BuyProduct
                // Review purchase errors are routed to case 25 on the same ReviewModel.
                val flow = catchMapping(
                    BlockFlow(BuyReviewFlow(model, product, null)),
                    emptyArray(),
                    SwitchingSuspendLambda(25, model),
                )
                collector.emitAll(flow)
            }
            // Handler for ReviewModel purchases: here the errorMapper is cast to FailureMapper,
            // unlike case 12, which casts it to MessageMapper.
            25 -> collector.emit(((owner as ReviewModel).errorMapper as FailureMapper)(toFailure(value as Throwable)))
            26 -> {
                val model = owner as BuyFlowModel
                val product = value as BuyProduct
                // Order creation for a product. Errors go to case 27 on the same BuyFlowModel.
                val flow = catchMapping(
                    BlockFlow(BuyOrderLambda(product, model, null, 4)),
                    emptyArray(),
                    SwitchingSuspendLambda(27, model),
                )
                collector.emitAll(flow)
            }
            // Handler for BuyFlowModel: the toFailure result goes through the model's errorMapper.
            27 -> collector.emit((owner as BuyFlowModel).errorMapper(toFailure(value as Throwable)))
            28 -> {
                val model = owner as BuybackFormModel
                val form = value as Form
                val formFlow = flowFrom(LoaderLambda(model, form, null, 14))
                // Loaded buyback form results are wrapped by ResultFlow with the model and mapped
                // by BuybackFormMapper. FallbackLambda handles throwables outside that mapping.
                val flow = catchMapping(
                    mapStateBy(ResultFlow(formFlow, model, 14), BuybackFormMapper, SecondaryMode),
                    emptyArray(),
                    FallbackLambda(3, 27, null),
                )
                collector.emitAll(flow)
            }
            else -> {
                // Same shape as case 28, but ResultFlow receives the items instead of the model,
                // and mapping uses BuybackInfoMapper.
                val items = value as BuybackUserInfoItems
                val infoFlow = flowFrom(BuybackInfoFlow(items, owner as BuybackInfoModel, null))
                val flow = catchMapping(
                    mapStateBy(ResultFlow(infoFlow, items, 15), BuybackInfoMapper, SecondaryMode),
                    emptyArray(),
                    FallbackLambda(3, 28, null),
                )
                collector.emitAll(flow)
            }
        }
    }
}
