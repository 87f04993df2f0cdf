/*
 * Builds and runs one of many state-loading pipelines as a suspendable step with three arguments.
 * invoke takes a flow collector, an input value and a continuation, copies them into a fresh
 * instance and starts invokeSuspend. invokeSuspend picks a branch by variant and casts target and
 * value to the types that branch expects. It then either emits one computed item or forwards every
 * item of a newly built flow. Several loading branches pass another SuspendAction of the same
 * target, with the next odd variant, as the third argument to s_2.r; that variant maps a Throwable
 * value through the target's errorMapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package actions

import accessories.AccessoryStateFunction
import account.AccountModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.flow3.BlockOperatorFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow3.m1_2
import app.flow3.BuilderFlow
import app.flow3.FlowKt
import analytics.Tracker
import analytics.TrackingEvent
import b9.s_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import callbacks.StateCallback
import core.InitialState
import core.StateHolder
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.common.api.model.distinctByUserId
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.product.detail.model.media.MediaPlayerData
import cz.pridador.base.utils.action.model.data.AppMetaFormPagination
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import detailrequest.DetailRequest
import detailrequest.LoadDetailLambda
import details.DetailViewModel
import errors.ErrorStates
import errorsources.DefaultErrorSource
import events.EventType
import features.SharedViewModel
import flowsteps.CatchLambda
import flowsteps.StartLambda
import flowsteps.UserLambda
import forms.FormRepositoryImpl
import kotlinx.serialization.json.Json
import kotlin.Function1
import kotlin.Function3
import listing.ListLoadLambda
import listing.MappedListFlow
import loading.FeatureViewModel
import loading.OnStartLambda
import lookup.LookupModel
import mappers.StateFunction
import orderlist.AccountErrorLambda
import orderlist.AccountRequest
import orderlist.CancelledOrdersToggle
import orderlist.OrderFilter
import orderlist.OrderListErrorLambda
import orderlist.OrderListModel
import orderlist.OrderStatsModel
import orderlist.StatsCombiner
import orderlist.StatsErrorLambda
import orders.LoadOrdersLambda
import orders.OrderListRepository
import orders.OrderStatsRepository
import orders.RefreshStartLambda
import orders.UserOrdersLambda
import priderex.LoadItemsLambda
import priderex.SubmitFormLambda
import productdetail.AccessoryInitialState
import productdetail.MappedFlow
import productmedia.AccessoryRequest
import productmedia.MediaPlayerLambda
import progress.ProgressStartLambda
import requests.RequestLambda
import screens.ScreenModel
import search.FormQuery
import search.FormReload
import search.SearchLambda
import search.SearchQuery
import search.SearchRequest
import search.SearchStateFunction
import search.SearchViewModel
import search.TransformedFlow
import searchdata.FormReloadLambda
import searchdata.FormRequestLambda
import searchdata.SearchQueryLambda
import searchdata.SearchRepositoryImpl
import searchresults.ResultStateFunction
import searchscreen.SearchScreenModel
import shared.FlowDefaults
import shared.QueryFlowLambda
import kotlinx.coroutines.Dispatchers
import tracking.CourierTrackingModel
import trackingflow.LoadTrackingLambda
import trackingflow.TrackingErrorHandler
import trackingstate.TrackingInitialState
import transitions.TransitionLambda
import kotlin.Unit
import app.auth.storage.UserSessionController
import userflows.UserChangeLambda
import vd1.n_2
import vision.ScanErrorLambda
import vision.ScanLambda
import vision.ScanRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Coroutine body shared by several flow pipelines: [variant] selects the pipeline that runs
 * and [target] is the object it works on. Each run emits into [collector] once.
 */
class SuspendAction : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Step of the state machine: 0 before the first run, 1 once an emission has been started.
     * invokeSuspend rejects any other value.
     */
    @JvmField
    var label = 0

    /**
     * Set by invoke on the fresh instance and read once at the start of the run. The emit helpers
     * clear it to null before emitting, so a suspended instance no longer holds it.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var value: Any? = null

    /**
     * Chooses the branch in invokeSuspend. Numbers 0 to 28 have their own branches, and every
     * other number, negative ones included, falls into the String lookup branch.
     */
    @JvmField
    val variant: Int

    /**
     * Object the chosen branch works on. Each branch casts it to its own type, so a target that
     * does not match the variant throws ClassCastException.
     */
    @JvmField
    val target: StateHolder

    /**
     * Target-first form, used in this file with a null completion to build the error-handling
     * instances passed to s_2.r. The 3 given to super is the argument count of invoke.
     */
    constructor(target: StateHolder, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped. invoke
     * uses this form to attach the real completion.
     */
    constructor(completion: Continuation<Any?>?, target: StateHolder, variant: Int) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? {
        // A new instance per call keeps collector, value and label separate for each invocation.
        // The receiver itself is never changed, so it can be invoked again.
        val action = SuspendAction(completion as Continuation<Any?>?, target, variant)
        action.collector = collector as FlowCollector<Any?>?
        action.value = value
        // Unit is only the starting result here: label 0 passes it to throwOnFailure and then goes
        // on to the branch.
        return action.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Any?): Any? {
        // Label 0 starts the work, label 1 is the resumption after the single emission.
        when (label) {
            0 -> results.ResultUtils.throwOnFailure(result)
            // On resumption after the emission, any failure the emit completed with is rethrown;
            // otherwise the coroutine ends with Unit.
            1 -> {
                results.ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // These are read before the helpers clear the fields. The helpers then take the collector
        // as a parameter, not from the field.
        val collector = this.collector
        val value = this.value
        // The value of the chosen branch is whatever the emit helper returns: COROUTINE_SUSPENDED
        // when the emission suspended, or Unit when it finished at once.
        return when (variant) {
            // The tracking event is recorded before emitting, so it is sent even if the collector
            // then suspends or throws. value must be the Throwable being reported.
            0 -> {
                ((target as ScreenModel).dependency as Tracker).track(TrackingEvent(EventType.ERROR, null))
                emitItem(collector, ErrorEvent(value as Throwable))
            }
            // The LoadTrackingLambda flow goes to s_2.A with the state from TrackingInitialState
            // and FlowDefaults. That result goes to s_2.r with no pairs and TrackingErrorHandler,
            // and every item it yields is forwarded.
            1 -> {
                val model = target as CourierTrackingModel
                val params = value as CourierTrackingParams
                val trackingFlow = LoadTrackingLambda(params, model, null)
                val trackingDetails = s_2.r(
                        s_2.A(BuilderFlow(trackingFlow), (model.initialState as TrackingInitialState).invoke(), FlowDefaults),
                        arrayOf<kotlin.Pair<Any?, Any?>>(), TrackingErrorHandler(model, null))
                emitAllFrom(collector, trackingDetails)
            }
            // The detail loading flow is paired with OnStartLambda code 1 in a BlockOperatorFlow.
            // Variant 3 on the same model is the instance handed to s_2.r, and it expects a
            // Throwable as its value.
            2 -> {
                val model = target as DetailViewModel
                val parts = value as DetailRequest
                val detailFlow = s_2.r(
                        BlockOperatorFlow(BuilderFlow(LoadDetailLambda(parts, model, null)), OnStartLambda(model, null, 1)),
                        arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 3))
                emitAllFrom(collector, detailFlow)
            }
            // The Throwable is turned into a state through ErrorStates.errorFor with
            // DefaultErrorSource, then through the model's errorMapper, and that single state is
            // emitted.
            3 -> {
                val mapper = (target as DetailViewModel).errorMapper as StateFunction
                emitItem(collector, mapper.invoke(ErrorStates.errorFor(DefaultErrorSource, value as Throwable)))
            }
            // RequestLambda runs against the model's FormRepositoryImpl. Its results pass through
            // MappedFlow code 28 and OnStartLambda code 2, with variant 5 as the error instance.
            4 -> {
                val model = target as FeatureViewModel
                val form = value as Form
                val io = Dispatchers.IO
                // flowOn affects only what is upstream of it. This call moves the repository
                // request to Dispatchers.IO, and the later flowOn also moves the mapping, the
                // start action and the error handling.
                val requestFlow = BuilderFlow(RequestLambda(model.repository as FormRepositoryImpl, form, null, 2)).flowOn(io)
                val nextFlow = s_2.r(
                        BlockOperatorFlow(MappedFlow(requestFlow, model, 28), OnStartLambda(model, null, 2)),
                        arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 5))
                emitAllFrom(collector, nextFlow.flowOn(io))
            }
            // Variants 5, 7, 9 and 27 all wrap the Throwable with ErrorStates.failureOf before the
            // mapper. Variant 5 expects errorMapper to be a StateFunction, while 7 and 9 expect a
            // StateCallback.
            5 -> {
                val mapper = (target as FeatureViewModel).errorMapper as StateFunction
                emitItem(collector, mapper.invoke(ErrorStates.failureOf(value as Throwable)))
            }
            // This follows variant 4, with three differences: SubmitFormLambda goes to s_2.H
            // instead of a BuilderFlow, OnStartLambda uses code 3, and errors go to variant 7.
            // flowOn is applied only once, at the end.
            6 -> {
                val model = target as FeatureViewModel
                val form = value as Form
                val formFlow = s_2.H(SubmitFormLambda(model, form, null))
                emitAllFrom(collector, (
                        s_2.r(BlockOperatorFlow(formFlow, OnStartLambda(model, null, 3)), arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 7))).flowOn(
                        Dispatchers.IO))
            }
            7 -> {
                val callback = (target as FeatureViewModel).errorMapper as StateCallback
                emitItem(collector, callback.invoke(ErrorStates.failureOf(value as Throwable)))
            }
            // PrideRexItems are loaded through LoadItemsLambda with OnStartLambda code 4. Errors
            // go to variant 9, and the whole pipeline runs on Dispatchers.IO.
            8 -> {
                val model = target as FeatureViewModel
                val items = value as PrideRexItems
                val resultFlow = BuilderFlow(LoadItemsLambda(items, model, null))
                emitAllFrom(collector, (
                        s_2.r(BlockOperatorFlow(resultFlow, OnStartLambda(model, null, 4)), arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 9))).flowOn(
                        Dispatchers.IO))
            }
            9 -> {
                val callback = (target as FeatureViewModel).errorMapper as StateCallback
                emitItem(collector, callback.invoke(ErrorStates.failureOf(value as Throwable)))
            }
            // StartLambda receives the same request as SearchLambda. There is no flowOn, so the
            // flow runs in the collector's context, and errors go to variant 11.
            10 -> {
                val model = target as SearchViewModel
                val data = value as SearchRequest
                val errorHandler = BlockOperatorFlow(app.flow3.BuilderFlow(SearchLambda(model, data, null)), StartLambda(data, model, null, 6))
                emitAllFrom(collector, s_2.r(errorHandler, arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 11)))
            }
            // Unlike the other error variants, this one calls the SearchViewModel's errorMapper
            // without a cast.
            11 -> {
                emitItem(collector, (target as SearchViewModel).errorMapper.invoke(ErrorStates.errorOf(value as Throwable)))
            }
            // The immediate flag decides the shape. With immediate false, the mapped results go to
            // s_2.y with TransitionLambda code 7; with immediate true, MappedFlow code 29 is used
            // as it is.
            12 -> {
                val model = target as FeatureViewModel
                val data = value as FormQuery
                val form = data.form
                val repository = model.repository as SearchRepositoryImpl
                val flow = BuilderFlow(FormRequestLambda(form, repository, null))
                val resultFlow = flow.flowOn(Dispatchers.IO)
                val effectFlow = MappedFlow(resultFlow, model, 29)
                // Null here marks the immediate path, and the next line chooses between the two
                // shapes on that basis.
                val targetFlow = if (!data.immediate) effectFlow else null
                val delayedFlow = if (targetFlow != null) s_2.y(targetFlow, FlowDefaults, TransitionLambda(7, model)) else effectFlow
                emitAllFrom(collector, s_2.r(delayedFlow, arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 13)))
            }
            13 -> {
                val mapper = (target as FeatureViewModel).errorMapper as SearchStateFunction
                emitItem(collector, mapper.invoke(ErrorStates.errorOf(value as Throwable)))
            }
            // Same structure as variant 12 but for a form reload: TransformedFlow code 0,
            // TransitionLambda code 8, and variant 15 for errors.
            14 -> {
                val model = target as FeatureViewModel
                val data = value as FormReload
                val form = data.form
                val repository = model.repository as SearchRepositoryImpl
                val flow = BuilderFlow(FormReloadLambda(form, repository, null))
                val resultFlow = flow.flowOn(Dispatchers.IO)
                val effectFlow = TransformedFlow(resultFlow, model, 0)
                val targetFlow = if (!data.immediate) effectFlow else null
                val delayedFlow = if (targetFlow != null) s_2.y(targetFlow, FlowDefaults, TransitionLambda(8, model)) else effectFlow
                emitAllFrom(collector, s_2.r(delayedFlow, arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 15)))
            }
            15 -> {
                val mapper = (target as FeatureViewModel).errorMapper as SearchStateFunction
                emitItem(collector, mapper.invoke(ErrorStates.errorOf(value as Throwable)))
            }
            // Variants 16 and 17 run the same code: the Throwable goes through ErrorStates.errorOf
            // and then the ScreenModel's ResultStateFunction.
            16 -> {
                val mapper = (target as ScreenModel).errorMapper as ResultStateFunction
                emitItem(collector, mapper.invoke(ErrorStates.errorOf(value as Throwable)))
            }
            17 -> {
                val mapper = (target as ScreenModel).errorMapper as ResultStateFunction
                emitItem(collector, mapper.invoke(ErrorStates.errorOf(value as Throwable)))
            }
            // There is no immediate flag here, so the results always pass through s_2.y with
            // TransitionLambda code 9. Errors go to variant 19.
            18 -> {
                val model = target as SearchScreenModel
                val data = value as SearchQuery
                val repository = model.repository as SearchRepositoryImpl
                // SearchQueryLambda is sent the result of copyWithValue with the key searchTerm
                // and data.searchTerm, not data.form itself.
                val formValue = data.form.copyWithValue("searchTerm", data.searchTerm)
                val flow = SearchQueryLambda(repository, formValue, null, 3)
                val resultFlow = BuilderFlow(flow).flowOn(Dispatchers.IO)
                val effectFlow = s_2.y(TransformedFlow(resultFlow, model, 3), FlowDefaults, TransitionLambda(9, model))
                emitAllFrom(collector, s_2.r(effectFlow, arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 19)))
            }
            19 -> {
                val mapper = (target as SearchScreenModel).errorMapper as Function1<Any?, Any?>
                emitItem(collector, mapper.invoke(ErrorStates.errorOf(value as Throwable)))
            }
            // ScanLambda gets the request's form and scanResult, and ScanErrorLambda is the error
            // argument to s_2.r. That result is then passed to s_2.A with InitialState, in that
            // order.
            20 -> {
                val model = target as SharedViewModel
                val params = value as ScanRequest
                val flow = s_2.r(
                        s_2.H(ScanLambda(model, params.form, params.scanResult, null)), arrayOf<kotlin.Pair<Any?, Any?>>(),
                        ScanErrorLambda(model, null)
                )
                emitAllFrom(collector, s_2.A(flow, InitialState, FlowDefaults))
            }
            21 -> {
                val data = value as OrderFilter
                val formValue = data.form
                val isActive = data.isActive
                // Only the first value with this name counts, and only if it is a checkbox.
                val checkboxValue = formValue.values.firstOrNull {
                    it.name.contentEquals("hideCancelledOrders")
                } as? Value.BooleanValue
                // If no value matches, or the match is not a BooleanValue, the label is null and
                // isHiding is false. For a BooleanValue whose isEnabled is true, isHiding is true.
                val checkboxLabel = checkboxValue?.label
                val isHiding = checkboxValue?.isEnabled ?: false
                val filterItem = CancelledOrdersToggle(checkboxLabel, isHiding)
                val repository = (target as OrderListModel).repository as OrderListRepository
                // The result of get() is cast to AppMetaFormPagination, so the repository must
                // hold that type when this runs. It is read once here and reused for every load.
                val filterPagination = repository.pagination.get() as AppMetaFormPagination
                val updates = repository.updates
                // transformLatest cancels any LoadOrdersLambda run still in progress when updates
                // emits again, so only the load for the newest update keeps producing items.
                val filteredOrdersFlow = (
                        BlockOperatorFlow(updates, RefreshStartLambda(2, 8, null))).transformLatest(
                        LoadOrdersLambda(repository, filterPagination, formValue, null, isActive)
                )
                val io = Dispatchers.IO
                // The starting array holds three items: the toggle invoked with false, followed by
                // two LoadingArchiveOrder placeholders. It is passed through n_2.P0 to s_2.A with
                // FlowDefaults.
                val archiveFlow = s_2.A(
                        TransformedFlow(filteredOrdersFlow.flowOn(io), filterItem, 5),
                        n_2.P0(
                                arrayOf<OrderListViewData>(
                                        filterItem.invoke(false) as OrderListViewData,
                                        OrderListViewData.LoadingArchiveOrder(),
                                        OrderListViewData.LoadingArchiveOrder()
                                )
                        ), FlowDefaults)
                val outputFlow = archiveFlow.flowOn(io)
                emitAllFrom(collector, s_2.r(outputFlow, arrayOf<kotlin.Pair<Any?, Any?>>(), OrderListErrorLambda(3, null)))
            }
            // Each value from distinctByUserId on the session's authorizationState starts
            // UserLambda with the request. A new value cancels the UserLambda run still in
            // progress.
            22 -> {
                val model = target as AccountModel
                val data = value as AccountRequest
                val flow = s_2.r(
                        ((model.userRepository as UserSessionController).authorizationState.distinctByUserId()).transformLatest(
                                UserLambda(null, data, model, 2)),
                        arrayOf<kotlin.Pair<Any?, Any?>>(), AccountErrorLambda(3, null)
                )
                emitAllFrom(collector, flow)
            }
            // value must be a Boolean and is passed on to UserOrdersLambda. The orders flow and
            // the repository's state go to m1_2 with StatsCombiner, and that result goes to s_2.A
            // with OrderStatsModel.initialState.
            23 -> {
                val statsSource = (target as OrderStatsModel).statsSource
                val params = value as Boolean
                val repository = statsSource as OrderStatsRepository
                val flow = ((repository.userRepository as UserSessionController).observeAuthorization().authorizedOrThrow()).transformLatest(
                        UserOrdersLambda(0, repository, null, params))
                val io = Dispatchers.IO
                val ordersFlow = flow.flowOn(io)
                val state = (statsSource as OrderStatsRepository).state
                val accountStatsFlow = s_2.A(m1_2(ordersFlow, state, StatsCombiner(3, null)), OrderStatsModel.initialState, FlowDefaults)
                val outputFlow = s_2.r(accountStatsFlow.flowOn(io), arrayOf<kotlin.Pair<Any?, Any?>>(), StatsErrorLambda(3, null))
                emitAllFrom(collector, outputFlow)
            }
            // The input value is never read. Items come only from the dependency's authorization
            // state through UserChangeLambda code 20, restarted by transformLatest on each new
            // value.
            24 -> {
                val model = target as ScreenModel
                val userAuthorizationFlow = (model.dependency as UserSessionController).authorizationState.distinctByUserId()
                val flow = UserChangeLambda(model, null, 20)
                emitAllFrom(collector, userAuthorizationFlow.transformLatest(flow))
            }
            // MediaPlayerLambda yields a single BuilderFlow with no error argument and no flowOn.
            // A failure therefore propagates out of emitAll, and the flow runs in the collector's
            // context.
            25 -> {
                val data = value as MediaPlayerData
                val mediaLambda = MediaPlayerLambda(data, target as SharedViewModel, null)
                emitAllFrom(collector, BuilderFlow(mediaLambda))
            }
            // RequestLambda gets code 7, the amount already in the cart and the accessory. The
            // flow starts from the value of AccessoryInitialState, and errors go to variant 27.
            26 -> {
                val model = target as FeatureViewModel
                val data = value as AccessoryRequest
                val amountInCart = data.amountInCart
                val detailAccessory = data.accessory
                val requestLambda = RequestLambda(7, amountInCart, detailAccessory, model, null)
                val flow = s_2.r(
                        s_2.A(BuilderFlow(requestLambda), (model.initialState as AccessoryInitialState).invoke(), FlowDefaults),
                        arrayOf<kotlin.Pair<Any?, Any?>>(), SuspendAction(model, null, 27)
                )
                emitAllFrom(collector, flow)
            }
            27 -> {
                val mapper = (target as FeatureViewModel).errorMapper as AccessoryStateFunction
                emitItem(collector, mapper.invoke(ErrorStates.failureOf(value as Throwable)))
            }
            // value must be a List. ProgressStartLambda runs with the flow, CatchLambda code 5 is
            // the error argument, and all of it runs on Dispatchers.IO.
            28 -> {
                val data = value as List<*>
                val listLambda = ListLoadLambda(target as SharedViewModel, data, null)
                val resultFlow = BuilderFlow(listLambda)
                val effectFlow = BlockOperatorFlow(resultFlow, ProgressStartLambda(2, 21, null))
                val outputFlow = s_2.r(effectFlow, arrayOf<kotlin.Pair<Any?, Any?>>(), CatchLambda(3, 5, null)).flowOn(Dispatchers.IO)
                emitAllFrom(collector, outputFlow)
            }
            else -> {
                // This is the fallback for every variant without its own branch. value must be a
                // String and is passed with the LookupModel to QueryFlowLambda; the mapped list
                // goes to s_2.A with InitialState, and CatchLambda code 6 is the error argument.
                val data = value as String
                val flow = s_2.H(QueryFlowLambda(data, target as LookupModel, null, 7))
                val effectFlow = s_2.r(
                        s_2.A(MappedListFlow(flow, 0), InitialState, FlowDefaults),
                        arrayOf<kotlin.Pair<Any?, Any?>>(), CatchLambda(3, 6, null)
                )
                emitAllFrom(collector, effectFlow.flowOn(Dispatchers.IO))
            }
        }
    }

    /**
     * Emits one item with this instance as the continuation. label is set to 1 first, so a resume
     * after suspension goes to the finishing branch. collector must not be null, or !! throws
     * NullPointerException.
     */
    private fun emitItem(collector: FlowCollector<Any?>?, item: Any?): Any? {
        this.collector = null
        value = null
        label = 1
        // Any return other than COROUTINE_SUSPENDED counts as finished, and Unit is returned in
        // its place.
        return if (collector!!.emit(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    /**
     * Prepares the instance the same way as emitItem, but forwards every item of flow through
     * FlowKt.emitAll, with an unchecked cast to Flow<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emitAllFrom(collector: FlowCollector<Any?>?, flow: Flow<*>): Any? {
        this.collector = null
        value = null
        label = 1
        return if (FlowKt.emitAll(collector, flow as Flow<Any?>, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }
}
