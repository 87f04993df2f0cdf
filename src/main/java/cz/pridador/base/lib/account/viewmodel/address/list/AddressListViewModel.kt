/*
 * Holds the address list state. During construction it registers a state use case, a session
 * holder, three action use cases and several action factories, and it creates a result sender only
 * when the params are a selected address list. transform splits the shared request stream into
 * per-intent flows and passes each through mapping or adapter wrappers to one handler via
 * applyUseCase. It merges all results into the flow it returns.
 */
package cz.pridador.base.lib.account.viewmodel.address.list

import actionresolving.ActionResolvingProvider
import app.callbacks.ViewModelActionFactory
import addressedit.UserAddressEditRepository
import account.address.list.AddressListViewState
import addresslist.DeliveryPaymentNavigation
import chat.ViewModelContract
import kotlinx.coroutines.Dispatchers
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import app.delivery.ui.DeliveryActionHandler
import navigation.DeliveryPaymentNavigationRouter
import app.order.ui2.LambdaDispatch
import app.checkout.intent.SwitchFlow
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import flow.TransformingFlow
import kotlinx.coroutines.flow.merge
import flowadapters.ListFlowAdapter
import errorhandling.ErrorHandlerHolder.combineFlows
import account.address.edit.AddressListAction
import account.address.edit.AddressListClickHandler
import auth.callback.IdentityNavigationRouter
import indexedflow.IndexedFlow
import io.MultiActionFunction
import cart.content.ui.LambdaDispatcher
import listintents.AddressListIntentFlow
import app.quickorder.flow.MappingFlow
import mvi.ActionUseCase
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import mvi.StateUseCase
import app.mvi.applyUseCase
import app.complaint.detail.IndexedCollectFlow
import app.flow.operators.StateReducer
import results.ResultSender
import delivery.address.AddressSelectionCallback
import camera.pipeline.SessionHolder
import usecase.NoParams
import useraddress.UserAddressRepository
import app.router.auth.UserRepository

class AddressListViewModel(
    val listParams: AddressListParams,
    userDataRepository: UserRepository,
    userAddressRepository: UserAddressRepository,
    userAddressEditRepository: UserAddressEditRepository,
    deliveryPaymentRouter: DeliveryPaymentNavigationRouter,
    identityNavigationRouter: IdentityNavigationRouter,
    actionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<AddressListViewState>(AddressListViewState()), ViewModelContract {

    val backOfficeOther: ChatInitParams.BackOfficeOther = ChatInitParams.BackOfficeOther

    /**
     * Non-null only for AddressListParams.SelectedAddressList, built from that variant's
     * resultReceiver and scope(). Any other params leave it null, so callers must handle the null
     * case.
     */
    val resultSender: ResultSender? =
        if (listParams is AddressListParams.SelectedAddressList) {
            ResultSender(listParams.resultReceiver, scope())
        } else {
            null
        }

    /**
     * Wraps an AddressSelectionCallback over the user and address repositories. transform feeds it
     * the merged init and load intents on Dispatchers.Default.
     */
    val addressListUseCase: StateUseCase = registerUseCase(
        AddressSelectionCallback(userDataRepository, userAddressRepository),
        AddressListAction(this, 4),
        AddressListClickHandler(this, 5),
        AddressListClickHandler(this, 6),
    )

    /**
     * Takes two click handlers and a false flag. transform feeds it the merged session intents
     * after ListFlowAdapter.
     */
    val sessionHolder: SessionHolder =
        SessionHolder(AddressListClickHandler(this, 7), AddressListClickHandler(this, 8), false, 11)

    /**
     * Declared without initializers and assigned in the init block, so no initializer placed above
     * that block may read them.
     */
    val actionResolvingUseCase: ActionUseCase
    val addressActionUseCase: ActionUseCase
    val addressEditUseCase: ActionUseCase

    init {
        // All three action use cases share NoParams and EffectHandler.SEQUENTIAL as their params
        // and mode.
        val mode = EffectHandler.SEQUENTIAL
        val params = NoParams
        actionResolvingUseCase = registerActionUseCase(
            DeliveryActionHandler(actionResolvingProvider),
            params,
            AddressListAction(this, 5),
            AddressListClickHandler(this, 9),
            AddressListClickHandler(this, 10),
            mode,
        )
        // Unlike the other two, this use case takes both actionResolvingProvider and
        // userAddressEditRepository through MultiActionFunction.
        addressActionUseCase = registerActionUseCase(
            MultiActionFunction(actionResolvingProvider, userAddressEditRepository),
            params,
            AddressListAction(this, 6),
            AddressListClickHandler(this, 11),
            AddressListClickHandler(this, 12),
            mode,
        )
        addressEditUseCase = registerActionUseCase(
            DeliveryActionHandler(userAddressEditRepository),
            params,
            AddressListAction(this, 7),
            AddressListClickHandler(this, 13),
            AddressListClickHandler(this, 14),
            mode,
        )
    }

    val dispatchAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, LambdaDispatch(15, this))

    val firstLambdaAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, LambdaDispatcher(9))

    val deliveryPaymentAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, DeliveryPaymentNavigation(deliveryPaymentRouter, 0))

    val secondLambdaAction: ViewModelActionFactory = ViewModelActionFactory(this, 4, LambdaDispatcher(10))

    /**
     * Both identity actions use the same router and differ only in the StateReducer argument.
     */
    val firstIdentityAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 15))

    val secondIdentityAction: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 14))

    /**
     * Returns the shared BackOfficeOther value whatever the list params are.
     */
    override fun getInitParams(): ChatInitParams {
        return backOfficeOther
    }

    /**
     * Connects each intent stream to its handler and merges the resulting flows.
     */
    override fun transform(intents: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<Any?> {
        // The counter is incremented before each stream is wired, 15 times per call, so it keeps
        // growing if transform is called again.
        val counter = subscriptionCounter
        counter.incrementAndGet()
        val viewInitFlow = TransformingFlow(AddressListIntentFlow(intents, 19), 1)
        counter.incrementAndGet()
        val loadTriggerFlow = AddressListIntentFlow(intents, 20)
        counter.incrementAndGet()
        val combinedLoadFlow = combineFlows(loadTriggerFlow, AddressListIntentFlow(intents, 21))
        // Init intents and the combined pair of load intents share one flow, which ListFlowAdapter
        // wraps before addressListUseCase collects it.
        val loadFlow = merge(viewInitFlow, IndexedCollectFlow(combinedLoadFlow, 4))
        val adaptedLoadFlow = ListFlowAdapter(loadFlow, 6)
        // Every handler in this method runs with Dispatchers.Default, and none passes null.
        val dispatcher = Dispatchers.Default
        val loadCollection = applyUseCase(adaptedLoadFlow, addressListUseCase, dispatcher)
        counter.incrementAndGet()
        val firstLambdaTrigger = TransformingFlow(AddressListIntentFlow(intents, 22), 1)
        val firstLambdaCollection = applyUseCase(IndexedFlow(firstLambdaTrigger, 19), firstLambdaAction, dispatcher)
        counter.incrementAndGet()
        val sessionTriggerFlow = TransformingFlow(AddressListIntentFlow(intents, 23), 1)
        counter.incrementAndGet()
        val sessionIntentFlow = AddressListIntentFlow(intents, 24)
        counter.incrementAndGet()
        val combinedSessionFlow = combineFlows(sessionIntentFlow, AddressListIntentFlow(intents, 25))
        // Built like the load flow: a transformed trigger merged with a combined pair of intents,
        // then wrapped by ListFlowAdapter before sessionHolder receives it.
        val sessionFlow = merge(sessionTriggerFlow, IndexedCollectFlow(combinedSessionFlow, 5))
        val sessionCollection = applyUseCase(ListFlowAdapter(sessionFlow, 7), sessionHolder, dispatcher)
        counter.incrementAndGet()
        val actionResolvingCollection =
            applyUseCase(SwitchFlow(AddressListIntentFlow(intents, 26), this, 15), actionResolvingUseCase, dispatcher)
        counter.incrementAndGet()
        val deliveryPaymentCollection =
            applyUseCase(AddressListIntentFlow(intents, 27), deliveryPaymentAction, dispatcher)
        counter.incrementAndGet()
        // Dispatch intents pass through two MappingFlow layers, the inner one applied first,
        // before dispatchAction collects them.
        val mappedDispatchFlow = MappingFlow(AddressListIntentFlow(intents, 13), 11)
        val dispatchCollection = applyUseCase(MappingFlow(mappedDispatchFlow, 13), dispatchAction, dispatcher)
        counter.incrementAndGet()
        val addressActionCollection =
            applyUseCase(SwitchFlow(AddressListIntentFlow(intents, 14), this, 16), addressActionUseCase, dispatcher)
        counter.incrementAndGet()
        val addressEditCollection =
            applyUseCase(MappingFlow(AddressListIntentFlow(intents, 15), 15), addressEditUseCase, dispatcher)
        counter.incrementAndGet()
        val secondLambdaCollection = applyUseCase(AddressListIntentFlow(intents, 16), secondLambdaAction, dispatcher)
        counter.incrementAndGet()
        val firstIdentityCollection =
            applyUseCase(MappingFlow(AddressListIntentFlow(intents, 17), 14), firstIdentityAction, dispatcher)
        counter.incrementAndGet()
        // merge collects all 11 flows concurrently and emits values as they arrive, so the
        // argument order sets no order between handlers.
        return merge(
            loadCollection,
            firstLambdaCollection,
            sessionCollection,
            actionResolvingCollection,
            deliveryPaymentCollection,
            dispatchCollection,
            addressActionCollection,
            addressEditCollection,
            secondLambdaCollection,
            firstIdentityCollection,
            applyUseCase(MappingFlow(AddressListIntentFlow(intents, 18), 12), secondIdentityAction, dispatcher),
        )
    }
}
