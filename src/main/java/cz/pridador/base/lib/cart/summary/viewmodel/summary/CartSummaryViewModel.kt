/*
 * Drives the cart summary screen as a view model whose state type is PersonalDataState. The
 * constructor stores a few collaborators and builds a long set of handler objects. Most of these
 * are wired back to this instance through mapper, handler or click-action objects that take this
 * plus an integer argument. transform splits the shared request stream into many selector slices,
 * binds each slice to one handler through BaseViewModel.applyUseCase or bindWithValidation, and
 * merges every binding into the one flow it returns. createInitialState reads a form snapshot from
 * the SavedStateHandle under the key SavedState into savedState, and onStateRestored writes the
 * loaded form parts back under that same key.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.summary

import androidx.lifecycle.SavedStateHandle

import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import cz.pridador.base.api.payment.common.api.model.response.PaymentResponseNavigator
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.SavedState

import account.ActionHolder

import app.account.AccountRouter

import accountsteps.DeliveryVariantsStep

import actionresolving.ActionResolvingProvider

import actions.MarkerAction
import app.callbacks.ViewModelActionFactory

import address.UserAddressRepository

import camera.pipeline.SessionHolder

import app.navigation9.AnalyticsApiProvider

import app.cart.navigation.CartContentNavigationRouter

import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository

import app.cart.Marker
import app.cart.SuspendableMarker

import chat.ViewModelContract

import delegate.ActionDelegate
import delegate.ValidatePhoneFieldUseCase

import navigation.DeliveryPaymentNavigationRouter

import app.catalog.placeholder.CatalogPlaceholder

import dispatching.DispatcherDefaults

import app.eventlog.EventLogHelper

import executors.ExecutorHolder

import app.markers2.DeviceFingerprintProvider

import kotlinx.coroutines.flow.SharedFlow
import flows.IntentFlow
import flows.FlowOperators
import flow.SwitchingFlow

import errorhandling.ErrorHandlerHolder

import app.ui.effects.IndexedFlow

import app.flow15.CollectDispatcher
import flowmap.SummaryEventFlow

import app.checkout.intent.SwitchFlow

import kotlin.Pair

import cart.content.ui.LambdaDispatcher
import cart.content.ui.StateMappingFunction

import app.auth.form.ActionDelegateTransformer
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.OneShotEvent
import app.mvi.RemoteConfigFetchAction
import app.mvi.Transformer

import ordernavigation.OrderNavigationRouter

import remoteconfig.RemoteConfig

import resolving.ActionResolvingDelegate

import routing.ApproveOrderRouter
import routing.LoginNavigationRouter

import app.messaging.StateHandle

import scheduling.BackgroundDispatcher

import app.obroren.ScreenContentLambda

import serverconfig.ServerConfigRepository

import cart.summary.ui.CartSummaryClickAction
import cart.summary.ui.CartSummaryHandlers
import cart.summary.ui.SummaryIntentMapper

import summarystate.ConfirmZipState
import summarystate.FilteredFlow
import app.flow.continuation2.PersonalDataState
import summarystate.StateSelectorFlow

import app.cart.summary.CartSummaryFormBuilder
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryParamsLambda
import app.cart.summary.DeliveryFormBuilder
import app.cart.summary.EmailValidationFlow
import app.cart.summary.SubmitOrderUseCase
import app.cart.summary.SummaryFlowTransformer

import app.router.auth.UserRepository


import webnavigation.WebNavigationRouter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

/**
 * Most constructor parameters are only handed to builders in init and are not kept as fields. The
 * ones that are kept get assigned explicitly at the top of init. cartSummaryRepository,
 * cartItemsRepository, userCommonRepository and analyticsApiProvider are each passed to several
 * builders, so the load, form, validation and submit paths all receive the same objects.
 */
class CartSummaryViewModel(
    userCommonRepository: UserRepository,
    userDataRepository: UserRepository,
    userAddressRepository: UserAddressRepository,
    cartSummaryRepository: SuspendableMarker,
    cartItemsRepository: CartItemsRepository,
    addressPickerRepository: Marker,
    accountNavigationRouter: AccountRouter,
    actionResolvingProvider: ActionResolvingProvider,
    eventLogHelper: EventLogHelper,
    deviceFingerprint: DeviceFingerprintProvider,
    orderNavigationRouter: OrderNavigationRouter,
    approveOrderRouter: ApproveOrderRouter,
    paymentResponseRouter: PaymentResponseNavigator,
    cartContentNavigationRouter: CartContentNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
    loginNavigationRouter: LoginNavigationRouter,
    deliveryPaymentRouter: DeliveryPaymentNavigationRouter,
    dialogRouter: CatalogPlaceholder,
    webRouter: WebNavigationRouter,
    remoteConfiguration: RemoteConfig,
    analyticsApiProvider: AnalyticsApiProvider,
    validatePhoneFieldUseCase: ValidatePhoneFieldUseCase,
) : BaseViewModel<PersonalDataState>(PersonalDataState()), ViewModelContract {

    private val serverConfigRepository: ServerConfigRepository
    private val loginNavigationRouter: LoginNavigationRouter
    private val deliveryPaymentRouter: DeliveryPaymentNavigationRouter
    private val dialogRouter: CatalogPlaceholder
    private val webRouter: WebNavigationRouter
    /**
     * transform passes this use case to both bindWithValidation calls, the alert binding and the
     * checkout binding.
     */
    private val validatePhoneFieldUseCase: ValidatePhoneFieldUseCase
    /**
     * Set to ChatInitParams.OrderThree in init and never reassigned, so getInitParams returns the
     * same value on every call.
     */
    val chatInitParams: ChatInitParams.OrderThree
    override fun getInitParams(): ChatInitParams = chatInitParams
    /**
     * Starts as an event wrapping null in init and is replaced each time createInitialState runs.
     * Until that call it carries no restored snapshot.
     */
    private var savedState: OneShotEvent<*>
    /**
     * Each handler field below is built once in init and later bound in transform to one or more
     * slices of the request stream. The declared types are what the casts in init must produce.
     */
    private val cartSummaryActionDelegate: ActionDelegateTransformer
    private val summaryDataSource: CartSummaryFormBuilder
    private val contentRouter: LambdaDispatcher
    private val cartSummaryMapper: EmailValidationFlow
    private val cartItemsFlow: SummaryIntentMapper
    private val deliveryFlow: ActionDelegate
    private val paymentFlow: ActionDelegate
    private val pricesFlow: Transformer
    private val billingFlow: ActionDelegate
    private val consentsFlow: ActionDelegate
    private val consentsEvents: MarkerAction
    private val alertFlow: SummaryIntentMapper
    private val bannerFlow: SummaryIntentMapper
    private val shortInfoFlow: ActionDelegate
    private val isicFlow: ActionDelegate
    private val couponFlow: ActionDelegate
    private val giftFlow: ActionDelegate
    private val voucherFlow: ActionDelegate
    private val loyaltyFlow: ActionDelegate
    private val insuranceEvents: MarkerAction
    private val insuranceFlow: SummaryIntentMapper
    private val addressEvents: MarkerAction
    private val serviceFlow: ActionDelegate
    private val deliveryOptionsFlow: ActionDelegate
    private val paymentOptionsFlow: ActionDelegate
    private val vouchersFlow: ActionDelegate
    private val vouchersEventsFlow: Transformer
    private val warningFlow: ActionDelegate
    private val checkoutFlow: SummaryIntentMapper
    private val navigationFlow: ActionHolder
    private val paymentActionDelegate: ViewModelActionFactory
    private val deliveryIntentDelegate: ViewModelActionFactory
    private val orderEvents: ViewModelActionFactory
    private val loginEvents: ViewModelActionFactory
    private val approvalFlow: ViewModelActionFactory
    private val webEvents: ViewModelActionFactory
    private val dialogEvents: ViewModelActionFactory
    private val actionResolvingDelegate: ActionResolvingDelegate
    private val fingerprintFlow: ViewModelActionFactory
    private val analyticsEvents: ViewModelActionFactory
    private val eventLogFlow: ViewModelActionFactory
    private val summaryStateFlow: ActionDelegateTransformer
    private val addressStateFlow: ActionDelegateTransformer
    private val resolverFlow: ViewModelActionFactory
    private val contentEvents: ViewModelActionFactory
    private val cartEvents: ViewModelActionFactory
    private val couponEvents: ViewModelActionFactory
    /**
     * Built last in init, with the same sequential effect handler that cartSummaryActionDelegate
     * uses.
     */
    private val finishEvents: RemoteConfigFetchAction

    init {
        this.serverConfigRepository = serverConfigRepository
        this.loginNavigationRouter = loginNavigationRouter
        this.deliveryPaymentRouter = deliveryPaymentRouter
        this.dialogRouter = dialogRouter
        this.webRouter = webRouter
        this.validatePhoneFieldUseCase = validatePhoneFieldUseCase
        this.chatInitParams = ChatInitParams.OrderThree
        // Gives the field a value before createInitialState supplies whatever the saved state
        // handle holds.
        this.savedState = OneShotEvent(null)
        // Load use case built from the analytics provider and the summary, items and user
        // repositories. bindSuspend pairs it with its own mapper and the sequential handler.
        val loadUseCase = CartSummaryParamsLambda(
            analyticsApiProvider,
            cartSummaryRepository,
            cartItemsRepository,
            userCommonRepository,
        )
        // Across init, the SummaryIntentMapper integer arguments run from 4 to 29, and each value
        // is used exactly once.
        val loadMapper = SummaryIntentMapper(this, 4)
        // The same SEQUENTIAL value is passed again to useCaseWithTwoModifiers for finishEvents,
        // so both suspend paths share one effect-handling setting.
        val sequential = EffectHandler.SEQUENTIAL
        this.cartSummaryActionDelegate = bindSuspend(loadUseCase, loadMapper, sequential)
        // The form builder receives every repository, the address picker repository and the cart
        // content router, plus four callbacks bound to this instance. transform makes it the
        // handler for the combined summary data events.
        this.summaryDataSource = CartSummaryFormBuilder(
            userCommonRepository,
            userDataRepository,
            userAddressRepository,
            cartSummaryRepository,
            cartItemsRepository,
            addressPickerRepository,
            cartContentNavigationRouter,
            CartSummaryClickAction(this, 13),
            CartSummaryHandlers(this, 2),
            SummaryIntentMapper(this, 13),
            SummaryIntentMapper(this, 17),
        )
        this.contentRouter = LambdaDispatcher(19)
        // Takes cartSummaryRepository and its own CartSummaryHandlers callback. transform feeds it
        // StateSelectorFlow slice 3.
        this.cartSummaryMapper = EmailValidationFlow(cartSummaryRepository, CartSummaryHandlers(this, 10))
        this.cartItemsFlow = SummaryIntentMapper(this, 24)
        // One factory yields several delegates. Each invoke with a different ScreenContentLambda
        // gives a result that is cast to the declared field type, so a result of another type
        // throws ClassCastException while the view model is being constructed.
        val fieldDelegateFactory = SummaryIntentMapper(this, 25)
        this.deliveryFlow = fieldDelegateFactory.invoke(ScreenContentLambda(27)) as ActionDelegate
        this.paymentFlow = fieldDelegateFactory.invoke(ScreenContentLambda(17)) as ActionDelegate
        // Converts a factory result into a Transformer. It is used twice: first for pricesFlow and
        // later for vouchersEventsFlow with ScreenContentLambda(22).
        val transformerMapper = StateMappingFunction(this)
        this.pricesFlow = transformerMapper.invoke(fieldDelegateFactory.invoke(ScreenContentLambda(24))) as Transformer
        this.billingFlow = fieldDelegateFactory.invoke(ScreenContentLambda(25)) as ActionDelegate
        this.consentsFlow = fieldDelegateFactory.invoke(ScreenContentLambda(26)) as ActionDelegate
        // consentsEvents and consentsFlow are separate handlers. The MarkerAction built here takes
        // SummaryEventFlow slice 16 through CollectDispatcher, while consentsFlow gets slice 19
        // after filtering.
        val consentsMapper = SummaryIntentMapper(this, 26)
        this.consentsEvents = MarkerAction(consentsMapper, 2)
        this.alertFlow = SummaryIntentMapper(this, 27)
        this.bannerFlow = SummaryIntentMapper(this, 28)
        // A second factory with the same cast rule produces the six section delegates from
        // ScreenContentLambda arguments 11 to 16.
        val sectionFactory = SummaryIntentMapper(this, 29)
        this.shortInfoFlow = sectionFactory.invoke(ScreenContentLambda(11)) as ActionDelegate
        this.isicFlow = sectionFactory.invoke(ScreenContentLambda(12)) as ActionDelegate
        this.couponFlow = sectionFactory.invoke(ScreenContentLambda(13)) as ActionDelegate
        this.giftFlow = sectionFactory.invoke(ScreenContentLambda(14)) as ActionDelegate
        this.voucherFlow = sectionFactory.invoke(ScreenContentLambda(15)) as ActionDelegate
        this.loyaltyFlow = sectionFactory.invoke(ScreenContentLambda(16)) as ActionDelegate
        // The MarkerAction built on this mapper is the insurance handler that transform binds, fed
        // by SummaryEventFlow slice 20.
        val insuranceMapper = SummaryIntentMapper(this, 5)
        this.insuranceEvents = MarkerAction(insuranceMapper, 2)
        this.insuranceFlow = SummaryIntentMapper(this, 6)
        val addressMapper = SummaryIntentMapper(this, 7)
        this.addressEvents = MarkerAction(addressMapper, 2)
        // A third factory builds six handlers from ScreenContentLambda arguments 18 to 23. Five
        // are cast straight to ActionDelegate, and the one for 22 goes through transformerMapper
        // first.
        val optionsFactory = SummaryIntentMapper(this, 8)
        this.serviceFlow = optionsFactory.invoke(ScreenContentLambda(18)) as ActionDelegate
        this.deliveryOptionsFlow = optionsFactory.invoke(ScreenContentLambda(19)) as ActionDelegate
        this.paymentOptionsFlow = optionsFactory.invoke(ScreenContentLambda(20)) as ActionDelegate
        this.vouchersFlow = optionsFactory.invoke(ScreenContentLambda(21)) as ActionDelegate
        this.vouchersEventsFlow = transformerMapper.invoke(optionsFactory.invoke(ScreenContentLambda(22))) as Transformer
        this.warningFlow = optionsFactory.invoke(ScreenContentLambda(23)) as ActionDelegate
        this.checkoutFlow = SummaryIntentMapper(this, 9)
        // Pairs the account router with three mappers. In transform it receives ConfirmZipState
        // slice 11, wrapped twice in CollectDispatcher.
        this.navigationFlow = ActionHolder(
            accountNavigationRouter,
            SummaryIntentMapper(this, 10),
            SummaryIntentMapper(this, 11),
            SummaryIntentMapper(this, 12),
        )
        // Every ViewModelActionFactory here takes this and 4 and differs only in its third
        // argument. That argument is a CartSummaryHandlers, a LambdaDispatcher or, for
        // resolverFlow, a DeliveryVariantsStep.
        this.paymentActionDelegate = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 3))
        this.deliveryIntentDelegate = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 4))
        this.orderEvents = ViewModelActionFactory(this, 4, LambdaDispatcher(16))
        this.loginEvents = ViewModelActionFactory(this, 4, LambdaDispatcher(17))
        // The order submission use case gets eleven collaborators. These include the only uses in
        // this class of eventLogHelper, deviceFingerprint, orderNavigationRouter,
        // approveOrderRouter, paymentResponseRouter and remoteConfiguration. useCaseAction pairs
        // it with mapper 14.
        this.approvalFlow = useCaseAction(
            SubmitOrderUseCase(
                cartSummaryRepository,
                userCommonRepository,
                accountNavigationRouter,
                eventLogHelper,
                deviceFingerprint,
                orderNavigationRouter,
                approveOrderRouter,
                paymentResponseRouter,
                remoteConfiguration,
                analyticsApiProvider,
                actionResolvingProvider,
            ),
            SummaryIntentMapper(this, 14),
        )
        this.webEvents = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 5))
        this.dialogEvents = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 6))
        // Shares actionResolvingProvider with SubmitOrderUseCase and SummaryFlowTransformer. It
        // reports through one click action and two mappers and is fed by the merged
        // ConfirmZipState slices 20 and 21.
        this.actionResolvingDelegate = ActionResolvingDelegate(
            actionResolvingProvider,
            CartSummaryClickAction(this, 14),
            SummaryIntentMapper(this, 15),
            SummaryIntentMapper(this, 16),
        )
        this.fingerprintFlow = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 7))
        this.analyticsEvents = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 8))
        this.eventLogFlow = ViewModelActionFactory(this, 4, CartSummaryHandlers(this, 9))
        // stateUseCase pairs a source object with a click action and two mappers. summaryStateFlow
        // wraps the summary repository and the action resolver. addressStateFlow below wraps the
        // address picker repository and the account router through SessionHolder.
        this.summaryStateFlow = stateUseCase(
            SummaryFlowTransformer(cartSummaryRepository, actionResolvingProvider),
            CartSummaryClickAction(this, 15),
            SummaryIntentMapper(this, 18),
            SummaryIntentMapper(this, 19),
        )
        this.addressStateFlow = stateUseCase(
            SessionHolder(addressPickerRepository, accountNavigationRouter),
            CartSummaryClickAction(this, 16),
            SummaryIntentMapper(this, 20),
            SummaryIntentMapper(this, 21),
        )
        this.resolverFlow = ViewModelActionFactory(this, 4, DeliveryVariantsStep(accountNavigationRouter, 3))
        this.contentEvents = ViewModelActionFactory(this, 4, LambdaDispatcher(18))
        this.cartEvents = ViewModelActionFactory(this, 4, LambdaDispatcher(20))
        this.couponEvents = ViewModelActionFactory(this, 4, LambdaDispatcher(21))
        // Combines DeliveryFormBuilder with mappers 22 and 23 and the sequential handler created
        // at the top of init. transform feeds it SummaryEventFlow slice 29.
        this.finishEvents = useCaseWithTwoModifiers(
            DeliveryFormBuilder(),
            SummaryIntentMapper(this, 22),
            SummaryIntentMapper(this, 23),
            sequential,
        )
    }

    // Binds every screen event stream to its handler and merges the results into one flow.
    override fun transform(events: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        // transform has no branches, so it raises launchCount by 52 on every call: once ahead of
        // nearly every source or binding built below.
        launchCount.incrementAndGet()
        // Form events are SummaryEventFlow slice 26, passed through SwitchingFlow and then
        // IndexedFlow. Together with the combined pair below, they are the only input to
        // summaryDataSource.
        val formEvents = IndexedFlow(SwitchingFlow(SummaryEventFlow(events, 26), 1), 20)
        launchCount.incrementAndGet()
        // Each ConfirmZipState selector from 0 to 29 is used by exactly one source in this method.
        // Slices 7 and 18 go to the summary data combine, which is why the later bindings skip
        // from 6 to 8 and from 17 to 19.
        val zipEvents = ConfirmZipState(events, 7)
        launchCount.incrementAndGet()
        // kotlinx merge forwards emissions from both sources as they arrive. The second source
        // pairs ConfirmZipState slices 7 and 18 through SummaryCombineFunction.
        val summaryDataEvents = merge(
            formEvents,
            ErrorHandlerHolder.combine(zipEvents, ConfirmZipState(events, 18), SummaryCombineFunction()),
        )
        val defaultScheduler = ExecutorHolder.scheduler
        // The last argument of applyUseCase is either this shared background dispatcher or null.
        // Every slice that already ends in flowOn(flowDispatcher) passes null.
        val background = BackgroundDispatcher.shared
        val summaryDataSourceBinding = BaseViewModel.applyUseCase(summaryDataEvents, summaryDataSource, background)
        launchCount.incrementAndGet()
        // The load delegate gets ConfirmZipState slice 29 through SwitchingFlow, IndexedFlow and
        // CollectDispatcher, and runs with the background dispatcher.
        val cartSummaryActionBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(IndexedFlow(SwitchingFlow(ConfirmZipState(events, 29), 1), 21), 14),
            cartSummaryActionDelegate,
            background,
        )
        launchCount.incrementAndGet()
        // StateSelectorFlow slices 3 to 7 each go through FilteredFlow, distinctValues and flowOn
        // before reaching one handler. flowOn moves only the upstream part of each chain onto
        // flowDispatcher.
        val mapperSource = FlowOperators.distinctValues(FilteredFlow(StateSelectorFlow(events, 3), 6))
        val flowDispatcher = DispatcherDefaults.flowDispatcher
        val cartSummaryMapperBinding = BaseViewModel.applyUseCase(
            mapperSource.flowOn(flowDispatcher),
            cartSummaryMapper,
            null,
        )
        launchCount.incrementAndGet()
        val deliveryFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(StateSelectorFlow(events, 4), 7)).flowOn(flowDispatcher),
            deliveryFlow,
            null,
        )
        launchCount.incrementAndGet()
        val paymentFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(StateSelectorFlow(events, 5), 8)).flowOn(flowDispatcher),
            paymentFlow,
            null,
        )
        launchCount.incrementAndGet()
        val pricesFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(StateSelectorFlow(events, 6), 9)).flowOn(flowDispatcher),
            pricesFlow,
            null,
        )
        launchCount.incrementAndGet()
        val billingFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(StateSelectorFlow(events, 7), 10)).flowOn(flowDispatcher),
            billingFlow,
            null,
        )
        launchCount.incrementAndGet()
        // Consent events use SummaryEventFlow slice 16 through CollectDispatcher, without the
        // FilteredFlow and distinctValues steps that the field slices use.
        val consentsEventsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(SummaryEventFlow(events, 16), 15),
            consentsEvents,
            null,
        )
        launchCount.incrementAndGet()
        // Alert events merge SummaryEventFlow slices 17 and 18, each filtered and deduplicated
        // separately. The merged stream is handed, together with validatePhoneFieldUseCase, to
        // bindWithValidation with alertFlow.
        val alertSource = FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 17), 15))
        launchCount.incrementAndGet()
        val alertEvents = merge(
            alertSource,
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 18), 16)),
        )
        val alertFlowBinding = BaseViewModel.bindWithValidation(alertEvents, validatePhoneFieldUseCase, alertFlow, null)
        launchCount.incrementAndGet()
        // SummaryEventFlow slices 19 to 25 and 27 follow the same FilteredFlow, distinctValues and
        // flowOn chain as the StateSelectorFlow slices, one handler each.
        val consentsFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 19), 11)).flowOn(flowDispatcher),
            consentsFlow,
            null,
        )
        launchCount.incrementAndGet()
        val insuranceEventsBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 20), 12)).flowOn(flowDispatcher),
            insuranceEvents,
            null,
        )
        launchCount.incrementAndGet()
        val shortInfoFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 21), 13)).flowOn(flowDispatcher),
            shortInfoFlow,
            null,
        )
        launchCount.incrementAndGet()
        val isicFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 22), 14)).flowOn(flowDispatcher),
            isicFlow,
            null,
        )
        launchCount.incrementAndGet()
        val giftFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 23), 2)).flowOn(flowDispatcher),
            giftFlow,
            null,
        )
        launchCount.incrementAndGet()
        val couponFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 24), 3)).flowOn(flowDispatcher),
            couponFlow,
            null,
        )
        launchCount.incrementAndGet()
        val voucherFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 25), 4)).flowOn(flowDispatcher),
            voucherFlow,
            null,
        )
        launchCount.incrementAndGet()
        val loyaltyFlowBinding = BaseViewModel.applyUseCase(
            FlowOperators.distinctValues(FilteredFlow(SummaryEventFlow(events, 27), 5)).flowOn(flowDispatcher),
            loyaltyFlow,
            null,
        )
        launchCount.incrementAndGet()
        // addressStateFlow and finishEvents consume SummaryEventFlow slices 28 and 29. Only the
        // address binding runs with the background dispatcher.
        val addressStateBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(SummaryEventFlow(events, 28), 16),
            addressStateFlow,
            background,
        )
        launchCount.incrementAndGet()
        val finishEventsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(SummaryEventFlow(events, 29), 24),
            finishEvents,
            null,
        )
        launchCount.incrementAndGet()
        // From here on, most handlers take one ConfirmZipState slice through a single
        // CollectDispatcher, in selector order 0 to 6 and then 8.
        val resolverBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 0), 25),
            resolverFlow,
            background,
        )
        launchCount.incrementAndGet()
        val addressEventsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 1), 17),
            addressEvents,
            null,
        )
        launchCount.incrementAndGet()
        val serviceFlowBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 2), 18),
            serviceFlow,
            null,
        )
        launchCount.incrementAndGet()
        val deliveryOptionsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 3), 19),
            deliveryOptionsFlow,
            null,
        )
        launchCount.incrementAndGet()
        val paymentOptionsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 4), 20),
            paymentOptionsFlow,
            null,
        )
        launchCount.incrementAndGet()
        val vouchersBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 5), 21),
            vouchersFlow,
            null,
        )
        launchCount.incrementAndGet()
        val vouchersEventsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 6), 5),
            vouchersEventsFlow,
            null,
        )
        launchCount.incrementAndGet()
        val warningBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 8), 6),
            warningFlow,
            null,
        )
        launchCount.incrementAndGet()
        // Checkout merges ConfirmZipState slices 9 and 10. Like the alert binding, it goes through
        // bindWithValidation with the phone field use case.
        val checkoutSource = CollectDispatcher(ConfirmZipState(events, 9), 26)
        launchCount.incrementAndGet()
        val checkoutBinding = BaseViewModel.bindWithValidation(
            merge(checkoutSource, CollectDispatcher(ConfirmZipState(events, 10), 27)),
            validatePhoneFieldUseCase,
            checkoutFlow,
            null,
        )
        launchCount.incrementAndGet()
        // The navigation and approval sources are each wrapped in CollectDispatcher twice: inner
        // arguments 3 and 4, outer arguments 28 and 29.
        val navigationBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(CollectDispatcher(ConfirmZipState(events, 11), 3), 28),
            navigationFlow,
            background,
        )
        launchCount.incrementAndGet()
        val deliveryIntentBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 12), 7),
            deliveryIntentDelegate,
            background,
        )
        launchCount.incrementAndGet()
        val paymentActionBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 13), 8),
            paymentActionDelegate,
            background,
        )
        launchCount.incrementAndGet()
        val orderEventsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 14), 9),
            orderEvents,
            null,
        )
        launchCount.incrementAndGet()
        val loginEventsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 15), 10),
            loginEvents,
            null,
        )
        launchCount.incrementAndGet()
        val approvalBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(CollectDispatcher(ConfirmZipState(events, 16), 4), 29),
            approvalFlow,
            background,
        )
        launchCount.incrementAndGet()
        // Web events use slice 17 with no wrapper. Dialog events use slice 19 through FilteredFlow
        // only.
        val webEventsBinding = BaseViewModel.applyUseCase(ConfirmZipState(events, 17), webEvents, background)
        launchCount.incrementAndGet()
        val dialogEventsBinding = BaseViewModel.applyUseCase(
            FilteredFlow(ConfirmZipState(events, 19), 0),
            dialogEvents,
            background,
        )
        launchCount.incrementAndGet()
        // Action resolving merges a filtered slice 20 with slice 21 through CollectDispatcher.
        val resolvingSource = FilteredFlow(ConfirmZipState(events, 20), 1)
        launchCount.incrementAndGet()
        val actionResolvingBinding = BaseViewModel.applyUseCase(
            merge(resolvingSource, CollectDispatcher(ConfirmZipState(events, 21), 22)),
            actionResolvingDelegate,
            background,
        )
        launchCount.incrementAndGet()
        // The fingerprint handler merges raw slices 22 and 23 with no wrapper on either side.
        val fingerprintSource = ConfirmZipState(events, 22)
        launchCount.incrementAndGet()
        val fingerprintBinding = BaseViewModel.applyUseCase(
            merge(fingerprintSource, ConfirmZipState(events, 23)),
            fingerprintFlow,
            background,
        )
        launchCount.incrementAndGet()
        val analyticsBinding = BaseViewModel.applyUseCase(
            CollectDispatcher(ConfirmZipState(events, 24), 11),
            analyticsEvents,
            background,
        )
        launchCount.incrementAndGet()
        // The event log merges slice 25 through CollectDispatcher with slice 26 through
        // SwitchFlow, which also receives this view model.
        val eventLogSource = CollectDispatcher(ConfirmZipState(events, 25), 12)
        launchCount.incrementAndGet()
        val eventLogBinding = BaseViewModel.applyUseCase(
            merge(eventLogSource, SwitchFlow(ConfirmZipState(events, 26), this, 17)),
            eventLogFlow,
            background,
        )
        launchCount.incrementAndGet()
        // The summary state handler merges slices 27 and 28, each through CollectDispatcher.
        val summaryStateSource = CollectDispatcher(ConfirmZipState(events, 27), 13)
        launchCount.incrementAndGet()
        val summaryStateBinding = BaseViewModel.applyUseCase(
            merge(summaryStateSource, CollectDispatcher(ConfirmZipState(events, 28), 23)),
            summaryStateFlow,
            background,
        )
        launchCount.incrementAndGet()
        // StateSelectorFlow slices 0, 1 and 2 feed contentEvents, cartEvents and couponEvents
        // directly, on the background dispatcher.
        val contentEventsBinding = BaseViewModel.applyUseCase(StateSelectorFlow(events, 0), contentEvents, background)
        launchCount.incrementAndGet()
        val cartEventsBinding = BaseViewModel.applyUseCase(StateSelectorFlow(events, 1), cartEvents, background)
        launchCount.incrementAndGet()
        // kotlinx merge collects all bindings concurrently and forwards each emission as it
        // arrives, so there is no ordering across bindings.
        return merge(
            summaryDataSourceBinding,
            cartSummaryActionBinding,
            cartSummaryMapperBinding,
            deliveryFlowBinding,
            paymentFlowBinding,
            pricesFlowBinding,
            billingFlowBinding,
            consentsEventsBinding,
            alertFlowBinding,
            consentsFlowBinding,
            insuranceEventsBinding,
            shortInfoFlowBinding,
            isicFlowBinding,
            giftFlowBinding,
            couponFlowBinding,
            voucherFlowBinding,
            loyaltyFlowBinding,
            addressStateBinding,
            finishEventsBinding,
            resolverBinding,
            addressEventsBinding,
            serviceFlowBinding,
            deliveryOptionsBinding,
            paymentOptionsBinding,
            vouchersBinding,
            vouchersEventsBinding,
            warningBinding,
            checkoutBinding,
            navigationBinding,
            deliveryIntentBinding,
            paymentActionBinding,
            orderEventsBinding,
            loginEventsBinding,
            approvalBinding,
            webEventsBinding,
            dialogEventsBinding,
            actionResolvingBinding,
            fingerprintBinding,
            analyticsBinding,
            eventLogBinding,
            summaryStateBinding,
            contentEventsBinding,
            cartEventsBinding,
            BaseViewModel.applyUseCase(StateSelectorFlow(events, 2), couponEvents, background),
        )
    }

    /**
     * Reads the SavedState entry before delegating to the base implementation. A missing key
     * yields null, so savedState then wraps null. The scope handle must be a SavedStateHandle; a
     * null scope or another handle type fails the cast.
     */
    override fun createInitialState(scope: StateHandle?, initialState: PersonalDataState): Pair<Any?, Any?> {
        savedState = OneShotEvent((scope?.handle as SavedStateHandle).get<Any?>("SavedState"))
        return super.createInitialState(scope, initialState)
    }

    // Stores the form data of the loaded summary in the saved state handle.
    override fun onStateRestored(scope: StateHandle?, state: PersonalDataState) {
        // Each of the six arguments repeats contentState().value() with a nullable cast. When no
        // content is loaded, every field of the snapshot is null, and a non-null value of another
        // type makes the cast throw. The key written here is the one createInitialState reads, so
        // the snapshot round-trips through the handle.
        val formSnapshot = SavedState(
            (state.contentState().value() as CartSummaryLoadedState?)?.shortInfoWithPhone,
            (state.contentState().value() as CartSummaryLoadedState?)?.userBillingForm,
            (state.contentState().value() as CartSummaryLoadedState?)?.deliveryForm,
            (state.contentState().value() as CartSummaryLoadedState?)?.deliveryInfo,
            (state.contentState().value() as CartSummaryLoadedState?)?.isicForm,
            (state.contentState().value() as CartSummaryLoadedState?)?.consentsForm,
        )
        (scope?.handle as SavedStateHandle).set("SavedState", formSnapshot)
    }
}
