/*
 * Drives the after-order payment screen. transform splits one shared intent stream into several
 * selections. Some selections are joined with a second selection, or with the saved payment cards,
 * before one of the use case fields handles them. All resulting flows are merged into the single
 * output the base view model consumes. The use cases report back through callback and action
 * objects constructed with this view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.viewmodel.afterorder

import account.AccountNavigationRouter
import actions.AccountOrdersAction
import actions.DefaultAction
import actions.IntentMapper
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import afterorder.AfterOrderIntentAction
import afterorder.AfterOrderPaymentCallback
import afterorder.AfterOrderPaymentViewState
import afterorder.AfterOrderBririNo
import afterorder.IndexedFlowOperator
import afterorder.SelectFlow
import app.payment.afterorder.AfterOrderPaymentInteractor
import afterorderusecase.AfterOrderPaymentResponseHandler
import afterorderusecase.AfterOrderPaymentScopeHolder
import app.callbacks.FunctionCallback
import costestimate.DialogResolver
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import dialog.DialogRouter
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import errorhandling.ErrorHandlerHolder.combineFlows
import app.cache.MappedFlow
import flowselectors.FilteredFlow
import flowselectors.IntentSelectFlow
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.ui.message.EventMessagePresenter
import payment.AfterOrderPaymentRepository
import paymentcard.CostEstimationRepository
import paymentcard.PaymentCardsRepository
import paymentcardlist.PaymentCardListRouter
import paymentnavigation.PaymentNavigationRouter
import platformpayment.PlatformPaymentAvailability
import usecase.FunctionUseCase
import usecase.ViewModelUseCase
import app.router.auth.UserRepository

class AfterOrderPaymentViewModel(
    eventLogHelper: EventLogHelper,
    repository: AfterOrderPaymentRepository,
    val paymentCardsRepository: PaymentCardsRepository,
    costEstimationRepository: CostEstimationRepository,
    paymentNavigationRouter: PaymentNavigationRouter,
    responseNavigator: PaymentResponseNavigator,
    accountNavigationRouter: AccountNavigationRouter,
    userRepository: UserRepository,
    platformPaymentAvailable: PlatformPaymentAvailability,
    dialogRouter: DialogRouter,
    val paymentCardListRouter: PaymentCardListRouter,
    val noticeSource: EventMessagePresenter
) : BaseViewModel<AfterOrderPaymentViewState>(AfterOrderPaymentViewState()) {

    /**
     * Use case for the load pipeline, reporting through a callback bound to this view model. In
     * transform it receives viewLoadedFlow.
     */
    val uiState = FunctionUseCase(AfterOrderPaymentCallback(this, 0), 2)

    /**
     * Cost estimation use case, wrapping the cost estimation repository and this view model in one
     * callback. In transform it receives costEstimationFlow.
     */
    val costEstimationState = FunctionUseCase(FunctionCallback(costEstimationRepository, 22, this), 2)

    /**
     * Payment use case. It gets a reducer created by this view model and two callbacks bound to
     * it, and in transform it receives the merged payment flow.
     */
    val paymentProcessor = AfterOrderPaymentInteractor(
        eventLogHelper,
        repository,
        paymentCardsRepository,
        costEstimationRepository,
        userRepository,
        platformPaymentAvailable,
        createReducer(AfterOrderBririNo(0)),
        AfterOrderPaymentCallback(this, 2),
        AfterOrderPaymentCallback(this, 3)
    )

    // Shared by the response handler and the dialog resolver
    val eventCallback = AfterOrderPaymentCallback(this, 4)

    /**
     * Order use case, fed by orderFlow. It takes the payment routers and response navigator, plus
     * actions and callbacks that point back at this view model, one of which also holds the
     * account router.
     */
    val orderProcessor = AfterOrderPaymentScopeHolder(
        eventLogHelper,
        repository,
        paymentNavigationRouter,
        responseNavigator,
        AfterOrderIntentAction(this, 0),
        AccountOrdersAction(this, 4, accountNavigationRouter),
        AfterOrderPaymentCallback(this, 5),
        AfterOrderPaymentCallback(this, 1)
    )

    val responseHandler = AfterOrderPaymentResponseHandler(dialogRouter, eventCallback)

    val dialogResolver = DialogResolver(dialogRouter, eventCallback)

    /**
     * The only use case fed straight from a single selection with no filter or combiner. It is
     * also the only one applied with a null dispatcher rather than Dispatchers.Default.
     */
    val actionUseCase = ViewModelUseCase(this, 4, DefaultAction(26))

    /**
     * Builds one pipeline per concern from the same intent stream and merges all eight outputs.
     * Every SelectFlow or IntentSelectFlow call reads that one stream, so many collectors share
     * it. merge runs the pipelines concurrently, so no pipeline waits for another to emit.
     */
    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        val intentMapper = IntentMapper(24)
        // launchCount is incremented after each pipeline stage is set up, on every call to
        // transform. Nothing in this class reads it.
        val counter = launchCount
        counter.incrementAndGet()
        val viewLoadedIntents = SelectFlow(intents, 3)
        val viewLoadedFiltered = FilteredFlow(viewLoadedIntents, 17)
        counter.incrementAndGet()
        // StateCombiner pairs the filtered selection with a second selection. The uiState use case
        // then runs on Dispatchers.Default.
        val viewLoadedFlow = combineFlows(viewLoadedFiltered, SelectFlow(intents, 4), StateCombiner())
        val dispatcher = Dispatchers.Default
        val uiFlow = viewLoadedFlow.applyUseCase(uiState, dispatcher)
        counter.incrementAndGet()
        val viewModelIntents = SelectFlow(intents, 5)
        val viewModelFiltered = FilteredFlow(viewModelIntents, 18)
        counter.incrementAndGet()
        // viewModelFlow is merged as combined, with no use case applied. Its combiner receives
        // this view model.
        val viewModelFlow = combineFlows(viewModelFiltered, SelectFlow(intents, 6), ViewModelCombiner(this))
        // Saved payment cards come from the repository, not from intents. They are combined with
        // two selections in turn before the cost estimation use case runs.
        val paymentCards = paymentCardsRepository.getPaymentCards()
        counter.incrementAndGet()
        val paymentCardsFlow = combineFlows(paymentCards, SelectFlow(intents, 7), PaymentCardsCombiner())
        counter.incrementAndGet()
        val costEstimationFlow = combineFlows(paymentCardsFlow, SelectFlow(intents, 8), CostEstimationCombiner())
            .applyUseCase(costEstimationState, dispatcher)
        counter.incrementAndGet()
        val paymentIntents = SelectFlow(intents, 9)
        val paymentTransformed = k0_2(paymentIntents, 1)
        val paymentMapped = MappedFlow(paymentTransformed, 8)
        counter.incrementAndGet()
        val paymentSelection = SelectFlow(intents, 10)
        counter.incrementAndGet()
        // Two sources feed the payment processor: the mapped selection, and a pair of selections
        // joined by PaymentCombiner. merge interleaves them in arrival order before
        // IndexedFlowOperator and the use case.
        val paymentMerged = merge(
            paymentMapped,
            combineFlows(paymentSelection, SelectFlow(intents, 11), PaymentCombiner())
        )
        val paymentFlow = IndexedFlowOperator(paymentMerged, 0).applyUseCase(paymentProcessor, dispatcher)
        counter.incrementAndGet()
        val orderIntents = IntentSelectFlow(intents, 28)
        counter.incrementAndGet()
        // The order pipeline uses two IntentSelectFlow selections rather than SelectFlow.
        // OrderCombiner receives the IntentMapper built at the start of transform.
        val orderCombined = combineFlows(orderIntents, IntentSelectFlow(intents, 29), OrderCombiner(intentMapper))
        val orderFlow = k0_2(orderCombined, 3).applyUseCase(orderProcessor, dispatcher)
        counter.incrementAndGet()
        val responseIntents = SelectFlow(intents, 0)
        // The response pipeline and the dialog pipeline below each filter a single selection and
        // hand it to their own handler.
        val responseFlow = FilteredFlow(responseIntents, 19).applyUseCase(responseHandler, dispatcher)
        counter.incrementAndGet()
        val dialogIntents = SelectFlow(intents, 1)
        val dialogFlow = FilteredFlow(dialogIntents, 20).applyUseCase(dialogResolver, dispatcher)
        counter.incrementAndGet()
        return merge(
            uiFlow,
            viewModelFlow,
            costEstimationFlow,
            paymentFlow,
            orderFlow,
            responseFlow,
            dialogFlow,
            SelectFlow(intents, 2).applyUseCase(actionUseCase, null)
        )
    }

    /** Starts the screen with the params it was opened with; the load pipeline begins at OnViewLoaded. */
    fun setupState(params: cz.pridador.base.api.payment.navigation.model.AfterOrderParams) =
        dispatch(AfterOrderPaymentIntent.OnViewLoaded(params))
}
