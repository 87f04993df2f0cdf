/*
 * Drives the cart content screen as an MVI view model: user intents arrive on one shared flow, are
 * split into many filtered sub-streams, and each sub-stream is bound to a handler or processor
 * whose output is merged back into one flow. Construction builds all handlers once, wiring
 * repositories, routers, the shared event message source and small callbacks that point back at
 * this view model. transform then builds the intent sources, binds each one through
 * BaseViewModel.applyUseCase, mostly on Dispatchers.Default, and merges 37 resulting streams.
 * Several handlers share one stateSupplier and one eventMessageCallback, and actionResolver,
 * keyedProcessor and carouselActionProcessor are each fed by more than one stream.
 */
package cz.pridador.base.cart.content.viewmodel.content

import actionresolving.ActionResolvingProvider
import app.messaging.internal.ActionResolver
import adapters.StreamAdapter
import app.navigation9.AnalyticsApiProvider
import analyticstracking.AnalyticsStreams
import binding.PairCallback
import cartapi.BuyCommonRepository
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cartcontent.ActionReaction
import app.cart.flow.CartContentViewState
import app.cart.flow.SwitchedFlowCollector
import cartcontent.CartStreamMapper
import cartcontent.ContentUpdateReaction
import cartcontent.EventMessageCallback
import cartcontent.ShoppingListCallback
import cartdata.ReviewContentRepository
import cartdata.SendContentRepository
import cartlogic.CartContentLoader
import cartlogic.GiftsHandler
import cartlogic.KeySelector
import cartlogic.PersonalCarouselAnalyticsEvent
import cartlogic.StateUpdateHandler
import app.cart.navigation.CartContentNavigationRouter
import cartprocessing.TrackedCartProcessor
import cartquantity.CompositeHandler
import catalog.CatalogProcessor
import chat.ViewModelContract
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import delivery.DeliveryPaymentCallback
import deliverypayment.DeliveryPaymentRouter
import dialog.DialogRouter
import dialogs.DialogCallback
import kotlinx.coroutines.Dispatchers
import app.eventlog.EventLogHelper
import events.EventHandler
import filters.StreamFilter
import gifts.GiftsRouter
import handlers.ActionHandler
import handlers.StateHandler
import home.HomepageCallback
import homepage.HomepageNavigationRouter
import identity.IdentityActionHandler
import auth.callback.IdentityNavigationRouter
import indexed.IndexedCallback
import intents.IntentFilter
import itemhandling.ItemHandler
import links.WebLinkCallback
import flow.SwitchingFlowCollector
import messaging.MutableSharedEventMessageSource
import app.mvi.BaseViewModel
import mvi.KeyedProcessor
import app.mvi.EffectHandler
import mvi.Processor
import reducers.StateReducer
import resolvers.ResolverFactory
import resolving.ActionResolvingSource
import routing.RouterCallback
import serverconfig.ServerConfigRepository
import shoppinglist.ShoppingListRouter
import streamops.StreamOps
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import streams.StreamOperator
import streams.StreamTransform
import streams.Streams
import app.router.auth.UserRepository
import viewmodelmapping.ViewModelStreamMapper
import web.WebUrlResolver
import webdata.WebRepository
import webnavcallbacks.WebNavigationCallback
import webnavigation.WebNavigationRouter
import app.cart.flow.CartActionMapper
import cart.content.ui.CartContentActions
import cart.content.ui.CartContentIntentFunction

/**
 * Starts from a default CartContentViewState. Most constructor arguments are used only inside init
 * to build handlers. analyticsRouter, userRepository and personalCarouselAnalyticsEvent are kept
 * as properties, and transform reads analyticsRouter and personalCarouselAnalyticsEvent again. The
 * two CartContentNavigationRouter parameters go to different places:
 * cartContentQuantityNavigationRouter goes to identityActionHandler, and
 * cartContentNavigationRouter goes to giftsHandler.
 */
class CartContentViewModel(
    private val analyticsRouter: AnalyticsApiProvider,
    buyCommonRepository: BuyCommonRepository,
    deliveryPaymentRouter: DeliveryPaymentRouter,
    homepageNavigationRouter: HomepageNavigationRouter,
    dialogRouter: DialogRouter,
    eventLogHelper: EventLogHelper,
    private val userRepository: UserRepository,
    reviewContentRepository: ReviewContentRepository,
    orderRepository: CartItemsRepository,
    sendContentRepository: SendContentRepository,
    webNavigationRouter: WebNavigationRouter,
    shoppingListRouter: ShoppingListRouter,
    webRepository: WebRepository,
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter,
    serverConfigRepository: ServerConfigRepository,
    cartContentQuantityNavigationRouter: CartContentNavigationRouter,
    cartContentNavigationRouter: CartContentNavigationRouter,
    mutableSharedEventMessageSource: MutableSharedEventMessageSource,
    giftsRouter: GiftsRouter,
    catalogFlow: CatalogProcessor,
    private val personalCarouselAnalyticsEvent: PersonalCarouselAnalyticsEvent,
    contentLoader: CartContentLoader,
) : BaseViewModel<CartContentViewState>(CartContentViewState()), ViewModelContract {

    /**
     * Fixed to ChatInitParams.OrderOne. getInitParams returns this same value on every call, so
     * ViewModelContract users get no per-cart variation.
     */
    val chatInitParams: ChatInitParams = ChatInitParams.OrderOne
    override fun getInitParams(): ChatInitParams = chatInitParams

    /**
     * Initialised at declaration, so it is set before the init block runs. Kotlin runs property
     * initializers and init blocks in textual order, so itemHandler can receive this object when
     * it is built inside init.
     */
    val contentCallback = CartActionMapper(this, 0)
    /**
     * These vals have no initializer, so Kotlin requires init to assign each one exactly once.
     * They must all be set before transform runs, because transform reads them to bind streams.
     */
    val eventMessageCallback: EventMessageCallback
    val stateCallback: CartContentIntentFunction
    val contentProcessor: Processor
    val analyticsCallback: EventMessageCallback
    val trackedProcessor: Processor
    val cartItemsHandler: ActionHandler
    val quantityHandler: CompositeHandler
    val itemHandler: ItemHandler
    val stateActionHandler: ActionHandler
    val itemStateHandler: StateHandler
    val dialogItemHandler: ItemHandler
    val eventHandler: EventHandler
    val listStateHandler: StateHandler
    val stateUpdateHandler: StateUpdateHandler
    val giftsHandler: GiftsHandler
    val buyHandler: ItemHandler
    val deliveryPaymentHandler: StateHandler
    val webLinkHandler: ActionHandler
    val webNavigationHandler: StateHandler
    val homepageHandler: StateHandler
    val webUrlResolver: WebUrlResolver
    val actionResolver: ActionResolver
    val identityActionHandler: IdentityActionHandler
    val actionResolvingHandler: ActionHandler
    val shoppingListHandler: ActionHandler
    val shoppingListItemHandler: ActionHandler
    val catalogProcessor: Processor
    val stateRefreshHandler: ActionHandler
    val dialogStateHandler: StateHandler
    val loadStateHandler: StateHandler
    val selectionStateHandler: StateHandler
    val messageItemHandler: ItemHandler
    val messageQuantityHandler: CompositeHandler
    val keyedProcessor: KeyedProcessor
    val carouselStateHandler: StateHandler
    val carouselActionProcessor: Processor

    /**
     * Builds each handler once per view model instance. Every later transform call reuses these
     * same objects and only creates new stream wrappers around them.
     */
    init {
        // stateSupplier is shared by quantityHandler, itemHandler, dialogItemHandler,
        // eventHandler, buyHandler, webUrlResolver and actionResolver. Any change to how it is
        // built affects all of them.
        val stateSupplier = CartContentActions(this, 13)
        // This single callback goes into most handlers below, so their messages reach
        // mutableSharedEventMessageSource through one object. messageItemHandler,
        // messageQuantityHandler, keyedProcessor and carouselActionProcessor are built without it
        // and use their own callbacks.
        eventMessageCallback = EventMessageCallback(mutableSharedEventMessageSource, this, 0)
        // Shared by dialogItemHandler and buyHandler.
        val itemSupplier = CartContentActions(this, 18)
        // Kept as a field because webUrlResolver, actionResolver and identityActionHandler all
        // receive this same instance.
        stateCallback = CartContentIntentFunction(this, 21)
        // contentProcessor, trackedProcessor and keyedProcessor are built with this effect mode.
        // catalogProcessor is the one built with EffectHandler.PARALLEL instead.
        val sequential = EffectHandler.SEQUENTIAL
        contentProcessor = createProcessor(contentLoader, CartContentIntentFunction(this, 22), sequential)
        analyticsCallback = EventMessageCallback(this, mutableSharedEventMessageSource, 4)
        // Gives TrackedCartProcessor both the cart items repository and analyticsRouter. In
        // transform its input first passes through ViewModelStreamMapper.
        trackedProcessor = createProcessor(
            TrackedCartProcessor(orderRepository, analyticsRouter),
            CartContentIntentFunction(this, 23),
            sequential
        )
        cartItemsHandler = ActionHandler(PairCallback(orderRepository, 18, this), 2)
        // This handler is later fed by a merge of three reaction streams. It takes stateSupplier
        // and the shared eventMessageCallback, which ties its output to the same message source as
        // the other item handlers.
        quantityHandler = CompositeHandler(
            orderRepository, mutableSharedEventMessageSource, stateSupplier, CartContentIntentFunction(this, 24),
            CartContentIntentFunction(this, 13), CartContentActions(this, 15), eventMessageCallback
        )
        itemHandler = ItemHandler(
            orderRepository, stateSupplier, contentCallback, CartContentActions(this, 20), eventMessageCallback, 12
        )
        stateActionHandler = ActionHandler(CartContentIntentFunction(this, 25), 2)
        itemStateHandler = StateHandler(this, 4, StateReducer(6))
        dialogItemHandler = ItemHandler(
            orderRepository, stateSupplier, itemSupplier, DialogCallback(this, 7, dialogRouter), eventMessageCallback
        )
        eventHandler = EventHandler(
            orderRepository, stateSupplier, EventMessageCallback(mutableSharedEventMessageSource, this, 5),
            eventMessageCallback, 20
        )
        listStateHandler = StateHandler(this, 4, StateReducer(7))
        stateUpdateHandler = StateUpdateHandler(CartContentIntentFunction(this, 27))
        // GiftsHandler receives the most collaborators of any handler here. They include both
        // cartContentNavigationRouter and a RouterCallback that wraps deliveryPaymentRouter, so it
        // can route to gifts as well as to delivery and payment.
        giftsHandler = GiftsHandler(
            reviewContentRepository, cartContentNavigationRouter, giftsRouter, sendContentRepository, eventLogHelper,
            CartContentActions(this, 12), RouterCallback(this, 24, deliveryPaymentRouter), CartContentIntentFunction(this, 12),
            CartActionMapper(this, 1), eventMessageCallback
        )
        buyHandler = ItemHandler(buyCommonRepository, orderRepository, stateSupplier, itemSupplier, eventMessageCallback)
        deliveryPaymentHandler = StateHandler(this, 4, DeliveryPaymentCallback(deliveryPaymentRouter, 1))
        webLinkHandler = ActionHandler(WebLinkCallback(this, webNavigationRouter, serverConfigRepository, 15), 2)
        webNavigationHandler = StateHandler(this, 4, WebNavigationCallback(webNavigationRouter, 3))
        homepageHandler = StateHandler(this, 4, HomepageCallback(homepageNavigationRouter, 2))
        webUrlResolver = WebUrlResolver(
            webRepository, actionResolvingProvider, webNavigationRouter, serverConfigRepository, stateSupplier,
            stateCallback, eventMessageCallback
        )
        // One resolver instance serves three streams in transform: the state-combined action
        // intents, the three merged resolved-intent sources and the carousel add-to-cart clicks.
        actionResolver = ActionResolver(actionResolvingProvider, stateSupplier, stateCallback, eventMessageCallback)
        identityActionHandler = IdentityActionHandler(
            analyticsRouter, actionResolvingProvider, identityNavigationRouter, userRepository,
            cartContentQuantityNavigationRouter, IndexedCallback(8, this), stateCallback, eventMessageCallback
        )
        actionResolvingHandler = ActionHandler(PairCallback(this, 17, actionResolvingProvider), 2)
        shoppingListHandler = ActionHandler(ShoppingListCallback(this, shoppingListRouter, 0), 2)
        shoppingListItemHandler = ActionHandler(ShoppingListCallback(this, shoppingListRouter, 1), 2)
        catalogProcessor = createProcessor(catalogFlow, CartContentIntentFunction(this, 14), EffectHandler.PARALLEL)
        stateRefreshHandler = ActionHandler(CartContentIntentFunction(this, 15), 2)
        dialogStateHandler = StateHandler(this, 4, StateReducer(2))
        loadStateHandler = StateHandler(this, 4, StateReducer(3))
        selectionStateHandler = StateHandler(this, 4, StateReducer(4))
        // Unlike itemHandler, this handler gets its own EventMessageCallback instead of the shared
        // eventMessageCallback. It also gets its own CartContentActions suppliers in place of
        // stateSupplier.
        messageItemHandler = ItemHandler(
            orderRepository, mutableSharedEventMessageSource, CartContentActions(this, 14),
            CartActionMapper(this, 2), CartContentActions(this, 16),
            EventMessageCallback(mutableSharedEventMessageSource, this, 1)
        )
        // This is the counterpart of quantityHandler for message-driven intents. None of its
        // arguments are the shared stateSupplier or eventMessageCallback.
        messageQuantityHandler = CompositeHandler(
            orderRepository, mutableSharedEventMessageSource, CartContentActions(this, 17),
            CartContentIntentFunction(this, 16), CartContentIntentFunction(this, 17), CartContentActions(this, 19),
            CartContentIntentFunction(this, 18)
        )
        // Fed by two streams in transform, keyedStream and keyedItemStream. Both therefore run
        // through the same processor and the same KeySelector.
        keyedProcessor = createKeyedProcessor(
            KeySelector(1), CartContentIntentFunction(this, 19),
            EventMessageCallback(this, mutableSharedEventMessageSource, 2), sequential
        )
        carouselStateHandler = StateHandler(this, 4, StateReducer(5))
        // Built from an ActionResolvingSource rather than a repository. transform feeds it from
        // both the plain carousel stream and the detail-click stream.
        carouselActionProcessor = createActionProcessor(
            ActionResolvingSource(actionResolvingProvider, ResolverFactory(2)), CartContentActions(this, 21),
            CartContentIntentFunction(this, 20), EventMessageCallback(mutableSharedEventMessageSource, this, 3)
        )
    }

    /**
     * Returns one merged flow of every handler's output. Each branch selects intents with
     * IntentFilter or SwitchedFlowCollector, sometimes wraps them in SwitchingFlowCollector, and
     * binds them to a handler built in init. Calling this again creates new source wrappers around
     * the same handlers.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        // Counts every intent stream bound to a handler
        val counter = launchCount
        // The counter rises once per intent source, not once per handler, so merged groups add
        // more than one. For example, it gains 3 before the analytics stream and 50 over a whole
        // call; from 0, one call leaves it at 50.
        counter.incrementAndGet()
        val quantityIntents = StreamOperator(IntentFilter(intents, 18), 1)
        counter.incrementAndGet()
        val analyticsSecondIntents = IntentFilter(intents, 29)
        counter.incrementAndGet()
        // Three intent sources feed one analytics handler: the operator-wrapped quantity intents,
        // a second IntentFilter and a SwitchedFlowCollector. They are merged so the personal carousel
        // event is emitted for any of them.
        val analyticsIntents = Streams.merge(quantityIntents, analyticsSecondIntents, SwitchedFlowCollector(intents, 10))
        // Every applyUseCase call below passes this dispatcher except stateUpdateStream, which
        // passes null.
        val dispatcher = Dispatchers.Default
        val analyticsStream = BaseViewModel.applyUseCase(
            analyticsIntents, personalCarouselAnalyticsEvent, analyticsCallback, dispatcher
        )
        counter.incrementAndGet()
        // contentProcessor gets its intents straight from a SwitchedFlowCollector with no
        // SwitchingFlowCollector wrapper.
        val contentStream = BaseViewModel.applyUseCase(SwitchedFlowCollector(intents, 21), contentProcessor, dispatcher)
        counter.incrementAndGet()
        val trackedIntents = SwitchedFlowCollector(intents, 23)
        val trackedStream = BaseViewModel.applyUseCase(
            ViewModelStreamMapper(trackedIntents, this, 11), trackedProcessor, dispatcher
        )
        counter.incrementAndGet()
        val loadStateStream = BaseViewModel.applyUseCase(SwitchedFlowCollector(intents, 24), loadStateHandler, dispatcher)
        counter.incrementAndGet()
        val cartItemsIntents = SwitchedFlowCollector(intents, 25)
        // The intents are wrapped twice here, first by SwitchedFlowCollector and then by
        // SwitchingFlowCollector, before reaching cartItemsHandler.
        val cartItemsStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(cartItemsIntents, 14), cartItemsHandler, dispatcher)
        counter.incrementAndGet()
        // Each of the three quantity sources is passed through its own reaction inside
        // StreamTransform and then adapted by StreamAdapter. The adapter numbers 5, 6 and 7 keep
        // the three branches distinct before they are merged.
        val eventReactionStream = StreamAdapter(
            StreamTransform(SwitchedFlowCollector(intents, 26), ContentEventReaction(this, null), 5), 5
        )
        counter.incrementAndGet()
        val changeReactionStream = StreamAdapter(
            StreamTransform(SwitchedFlowCollector(intents, 27), ContentChangeReaction(this, null), 5), 6
        )
        counter.incrementAndGet()
        // This quantity source starts from an IntentFilter, while the two above start from
        // SwitchedFlowCollector. All three pass through a reaction before quantityHandler sees
        // them.
        val updateIntents = StreamTransform(IntentFilter(intents, 8), ContentUpdateReaction(this, null), 5)
        val quantityStream = BaseViewModel.applyUseCase(
            Streams.merge(eventReactionStream, changeReactionStream, StreamAdapter(updateIntents, 7)),
            quantityHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val firstItemIntents = SwitchingFlowCollector(IntentFilter(intents, 9), 15)
        counter.incrementAndGet()
        val secondItemIntents = IntentFilter(intents, 10)
        // Two item intent sources share itemHandler, and each is separately wrapped by
        // SwitchingFlowCollector before the merge.
        val itemStream = BaseViewModel.applyUseCase(
            Streams.merge(firstItemIntents, SwitchingFlowCollector(secondItemIntents, 16)), itemHandler, dispatcher
        )
        counter.incrementAndGet()
        val stateActionIntents = IntentFilter(intents, 11)
        val stateActionStream = BaseViewModel.applyUseCase(
            SwitchingFlowCollector(stateActionIntents, 17), stateActionHandler, dispatcher
        )
        counter.incrementAndGet()
        val itemStateIntents = IntentFilter(intents, 12)
        counter.incrementAndGet()
        // The two filtered sources are merged without any SwitchingFlowCollector wrapper and go to
        // itemStateHandler.
        val itemStateStream = BaseViewModel.applyUseCase(
            Streams.merge(itemStateIntents, IntentFilter(intents, 13)), itemStateHandler, dispatcher
        )
        counter.incrementAndGet()
        val dialogItemIntents = IntentFilter(intents, 14)
        val dialogItemStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(dialogItemIntents, 24), dialogItemHandler, dispatcher)
        counter.incrementAndGet()
        val eventIntents = IntentFilter(intents, 15)
        val eventStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(eventIntents, 18), eventHandler, dispatcher)
        counter.incrementAndGet()
        val listStateIntents = IntentFilter(intents, 16)
        val listStateStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(listStateIntents, 25), listStateHandler, dispatcher)
        counter.incrementAndGet()
        // This chain is built differently from the others: it is converted with Streams.convert,
        // then filtered with StreamFilter. It is also the only applyUseCase call that passes null
        // instead of Dispatchers.Default.
        val stateUpdateIntents = Streams.convert(IntentFilter(intents, 17))
        val stateUpdateStream = BaseViewModel.applyUseCase(StreamFilter(stateUpdateIntents, 20), stateUpdateHandler, null)
        counter.incrementAndGet()
        val giftIntents = IntentFilter(intents, 19)
        counter.incrementAndGet()
        val giftsStream = BaseViewModel.applyUseCase(
            Streams.merge(giftIntents, IntentFilter(intents, 20)), giftsHandler, dispatcher
        )
        counter.incrementAndGet()
        // Combines the filtered intents with stateFlow through StateCombiner, so ActionReaction
        // receives each intent alongside the view state. The result goes to actionResolver.
        val combinedIntents = StreamOps.combineWith(IntentFilter(intents, 21), stateFlow, StateCombiner())
        val actionIntents = StreamTransform(StreamOperator(combinedIntents, 3), ActionReaction(this, null), 5)
        val actionResolverStream = BaseViewModel.applyUseCase(actionIntents, actionResolver, dispatcher)
        counter.incrementAndGet()
        val buyIntents = IntentFilter(intents, 22)
        val buyStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(buyIntents, 2), buyHandler, dispatcher)
        counter.incrementAndGet()
        val shoppingListItemIntents = IntentFilter(intents, 23)
        val shoppingListItemStream = BaseViewModel.applyUseCase(
            SwitchingFlowCollector(shoppingListItemIntents, 3), shoppingListItemHandler, dispatcher
        )
        counter.incrementAndGet()
        // Delivery and payment intents and homepage intents, further down, reach their handlers
        // with no SwitchingFlowCollector wrapper.
        val deliveryPaymentStream = BaseViewModel.applyUseCase(IntentFilter(intents, 24), deliveryPaymentHandler, dispatcher)
        counter.incrementAndGet()
        val webLinkIntents = IntentFilter(intents, 25)
        val webLinkStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(webLinkIntents, 4), webLinkHandler, dispatcher)
        counter.incrementAndGet()
        val webNavigationIntents = IntentFilter(intents, 26)
        val webNavigationStream = BaseViewModel.applyUseCase(
            SwitchingFlowCollector(webNavigationIntents, 5), webNavigationHandler, dispatcher
        )
        counter.incrementAndGet()
        val homepageStream = BaseViewModel.applyUseCase(IntentFilter(intents, 27), homepageHandler, dispatcher)
        counter.incrementAndGet()
        val webUrlIntents = IntentFilter(intents, 28)
        val webUrlStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(webUrlIntents, 6), webUrlResolver, dispatcher)
        counter.incrementAndGet()
        // Three resolved-intent sources feed actionResolver through one merge. The first two are
        // wrapped by SwitchingFlowCollector here, and the third is wrapped inside the merge call.
        val firstResolvedIntents = SwitchingFlowCollector(SwitchedFlowCollector(intents, 0), 7)
        counter.incrementAndGet()
        val secondResolvedIntents = SwitchingFlowCollector(SwitchedFlowCollector(intents, 1), 26)
        counter.incrementAndGet()
        val thirdResolvedIntents = SwitchedFlowCollector(intents, 2)
        val resolvedActionStream = BaseViewModel.applyUseCase(
            Streams.merge(firstResolvedIntents, secondResolvedIntents, SwitchingFlowCollector(thirdResolvedIntents, 8)),
            actionResolver,
            dispatcher
        )
        counter.incrementAndGet()
        // The carousel source is wrapped with StreamOps.share before it reaches
        // carouselActionProcessor, which also receives the detail stream built next.
        val carouselIntents = StreamOps.share(SwitchingFlowCollector(SwitchedFlowCollector(intents, 3), 27))
        val carouselStream = BaseViewModel.applyUseCase(carouselIntents, carouselActionProcessor, dispatcher)
        counter.incrementAndGet()
        val carouselDetailIntents = StreamOps.share(SwitchingFlowCollector(SwitchedFlowCollector(intents, 4), 28))
        // Detail clicks pass through AnalyticsStreams.trackEach with this event and
        // analyticsRouter before carouselActionProcessor gets them. The plain carousel stream
        // above has no such tracking.
        val detail = OrderAnalyticsEvent.ClickCartPersonalCarouselItemDetail
        val carouselDetailStream = BaseViewModel.applyUseCase(
            AnalyticsStreams.trackEach(carouselDetailIntents, analyticsRouter, detail),
            carouselActionProcessor,
            dispatcher
        )
        counter.incrementAndGet()
        val actionResolvingIntents = SwitchedFlowCollector(intents, 5)
        val actionResolvingStream = BaseViewModel.applyUseCase(
            SwitchingFlowCollector(actionResolvingIntents, 9), actionResolvingHandler, dispatcher
        )
        counter.incrementAndGet()
        val identityIntents = SwitchedFlowCollector(intents, 6)
        val identityStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(identityIntents, 10), identityActionHandler, dispatcher)
        counter.incrementAndGet()
        val shoppingListIntents = SwitchedFlowCollector(intents, 7)
        val shoppingListStream = BaseViewModel.applyUseCase(
            SwitchingFlowCollector(shoppingListIntents, 29), shoppingListHandler, dispatcher
        )
        counter.incrementAndGet()
        val stateRefreshIntents = SwitchedFlowCollector(intents, 8)
        val stateRefreshStream = BaseViewModel.applyUseCase(
            SwitchingFlowCollector(stateRefreshIntents, 11), stateRefreshHandler, dispatcher
        )
        counter.incrementAndGet()
        val dialogStateIntents = SwitchedFlowCollector(intents, 9)
        // CartStreamMapper(…, 0) reshapes these intents for dialogStateHandler. keyedIntents uses
        // the same mapper with 1 before reaching keyedProcessor.
        val dialogStateStream = BaseViewModel.applyUseCase(
            CartStreamMapper(dialogStateIntents, 0), dialogStateHandler, dispatcher
        )
        counter.incrementAndGet()
        val selectionIntents = SwitchedFlowCollector(intents, 11)
        counter.incrementAndGet()
        val selectionStateStream = BaseViewModel.applyUseCase(
            Streams.merge(selectionIntents, SwitchedFlowCollector(intents, 12)), selectionStateHandler, dispatcher
        )
        counter.incrementAndGet()
        val keyedIntents = CartStreamMapper(SwitchedFlowCollector(intents, 13), 1)
        val keyedStream = BaseViewModel.applyUseCase(keyedIntents, keyedProcessor, dispatcher)
        counter.incrementAndGet()
        val keyedItemIntents = SwitchedFlowCollector(intents, 14)
        // This is the second feed into keyedProcessor. It is wrapped by SwitchingFlowCollector
        // instead of CartStreamMapper.
        val keyedItemStream = BaseViewModel.applyUseCase(SwitchingFlowCollector(keyedItemIntents, 19), keyedProcessor, dispatcher)
        counter.incrementAndGet()
        val firstMessageIntents = SwitchingFlowCollector(SwitchedFlowCollector(intents, 15), 20)
        counter.incrementAndGet()
        val secondMessageIntents = SwitchingFlowCollector(SwitchedFlowCollector(intents, 16), 21)
        counter.incrementAndGet()
        val thirdMessageIntents = SwitchedFlowCollector(intents, 17)
        // The three message sources are each wrapped by SwitchingFlowCollector before being merged
        // into messageItemHandler.
        val messageItemStream = BaseViewModel.applyUseCase(
            Streams.merge(firstMessageIntents, secondMessageIntents, SwitchingFlowCollector(thirdMessageIntents, 22)),
            messageItemHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val carouselStateStream = BaseViewModel.applyUseCase(SwitchedFlowCollector(intents, 18), carouselStateHandler, dispatcher)
        counter.incrementAndGet()
        val carouselAddToCartIntents = SwitchedFlowCollector(intents, 19)
        // Add-to-cart clicks in the personal carousel are tracked with this OrderAnalyticsEvent
        // before actionResolver handles them. This is the third stream bound to that resolver.
        val carouselAddToCartStream = BaseViewModel.applyUseCase(
            AnalyticsStreams.trackEach(
                SwitchingFlowCollector(carouselAddToCartIntents, 23),
                analyticsRouter,
                OrderAnalyticsEvent.ClickCartPersonalCerouselAddToCart
            ),
            actionResolver,
            dispatcher
        )
        counter.incrementAndGet()
        // Both quantity-message sources end up in messageQuantityHandler. The second one gets its
        // SwitchingFlowCollector wrapper inside the final merge.
        val firstQuantityMessageIntents = SwitchingFlowCollector(SwitchedFlowCollector(intents, 20), 12)
        counter.incrementAndGet()
        val secondQuantityMessageIntents = SwitchedFlowCollector(intents, 22)
        // Merges 37 streams, the last being messageQuantityHandler's stream built inline. Each
        // handler bound earlier in transform contributes its output to this one returned flow.
        return Streams.merge(
            analyticsStream, contentStream, trackedStream, loadStateStream, cartItemsStream, quantityStream,
            itemStream, stateActionStream, itemStateStream, dialogItemStream, eventStream, listStateStream,
            stateUpdateStream, giftsStream, actionResolverStream, buyStream, shoppingListItemStream,
            deliveryPaymentStream, webLinkStream, webNavigationStream, homepageStream, webUrlStream,
            resolvedActionStream, carouselStream, carouselDetailStream, actionResolvingStream, identityStream,
            shoppingListStream, stateRefreshStream, dialogStateStream, selectionStateStream, keyedStream,
            keyedItemStream, messageItemStream, carouselStateStream, carouselAddToCartStream,
            BaseViewModel.applyUseCase(
                Streams.merge(firstQuantityMessageIntents, SwitchingFlowCollector(secondQuantityMessageIntents, 13)),
                messageQuantityHandler,
                dispatcher
            )
        )
    }
}
