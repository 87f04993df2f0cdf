/*
 * Drives a product list screen as an intent-to-state view model. The constructor seeds a
 * ProductListViewState with the list params and empty values, then builds a set of components,
 * most of them given callbacks that hold a reference back to this view model. transform splits the
 * shared request flow into many selected intent streams, reshapes each one, binds it to one of
 * those components on a scheduler and merges every bound stream into one returned flow. Some
 * components are fed from more than one intent route. onClear drops this list's entry from the
 * shared ProductListCache, and a static helper sends breadcrumb click analytics through the stored
 * analytics router.
 */
package cz.pridador.base.lib.catalog.viewmodel.product

import flow.FlowFilter
import flows.IntentFlow
import kotlinx.coroutines.flow.SharedFlow
import streams.Streams
import flow.TransformStream

import productcomponent.CartComponent
import productcomponent.ProductActionComponent
import productcomponent.ProductDataLoader
import productcomponent.ProductStateComponent
import productcomponent.SubscriptionPromoComponent
import productcomponent.ViewModelFlowMapper

import androidx.lifecycle.w_2

import routing.RouterAction

import flowmapper.StreamCombiner
import flowmapper.StreamMapper
import flowmapper.StreamSelector

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar
import cz.pridador.base.lib.catalog.model.product.data.PriceKillerCarousel
import cz.pridador.base.utils.navigation.command.SideEffect

import app.mvi.BaseViewModel
import viewmodel.LaunchMode
import viewmodel.Launcher
import viewmodel.LoadState
import viewmodel.OptionalValue

import listing.ItemAddedConfirmRouter
import listing.ListConfig

import repository.ParamRepository
import repository.ProductRepository

import component.ActionComponent
import component.CallbackComponent
import component.RemoteConfigComponent
import component.SourceComponent

import source.ProductListSource

import mapping.StreamTransformer

import ui.ProductClickComponent

import options.ActionOptions

import param.ParamComponent
import param.SourceFlowComponent

import productlist.OblaVelEffect
import productlist.CartActionHandler
import productlist.ProductListIntentSelector
import productlist.ProductListIntentStream
import app.catalog.flow2.ProductListViewState
import productlist.ProductListStreamMapper
import contract.ProductListContract
import cache.ProductListCache
import analytics.AnalyticsNavigationRouter
import tracking.AnalyticsTracker
import app.router.auth.UserRepository
import homepage.HomepageNavigationRouter
import detail.DetailMiscRouter
import listnavigation.ProductListNavigationRouter
import listnavigation.SearchRouter
import media.MediaNavigationRouter
import feedback.FeedbackRouter
import loading.CatalogDataLoader
import form.FormApiScheduler
import navigationcomponent.AnalyticsComponent
import effects.EffectComponent
import sourcecomponent.SourceBinding
import actionresolution.ActionResolverComponent
import commands.CommandComponent
import commands.SimpleCommandComponent
import shopping.ShoppingComponent
import app.web.url.WebUrlResolveFeature
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import comparison.ComparisonRepository
import actionresolving.ActionResolvingProvider
import webnavigation.WebNavigationRouter
import shoppinglistnavigation.ShoppingListNavigationRouter
import app.order.serialization.PaymentDestinationFactory
import remoteconfig.RemoteConfig
import app.ui.message.EventMessagePresenter
import subscription.OblaVelNavigatorRouter
import subscriptionpromo.OblaVelPromoRepository
import serverconfig.ServerConfigRepository
import web.WebRepository
import app.chat.init.ChatInitUseCase
import disclaimer.UserDisclaimerRepository
import setup.SetupNavigationRouter
import indexedcommand.IndexedCommand
import webcommand.WebCommand
import intents.IntentMapper
import intents.IntentSelector
import scheduling.Scheduler
import schedulers.AppSchedulers
import streams.StreamUtils
import sharedmapping.SharedStreamMapper
import analyticsflow.AnalyticsFlows
import itemlists.EmptyItems
import app.catalog.flow2.ProductActionHandler
import app.catalog.flow2.ProductReducer
import app.catalog.flow2.CatalogProductInvoker
import app.dispatch.DispatchLambda

/**
 * Only params and cache are kept as properties directly from the constructor. The other arguments
 * are used by the component initializers below, and some are also copied into the explicit
 * properties that follow. The initial state puts params first and fills every other slot with an
 * empty LoadState, null, OptionalValue(null), EmptyItems.INSTANCE, a fresh carousel or toolbar,
 * the DISABLED carousel variant, fixed booleans or SideEffect.doNothing(), so the screen starts
 * with nothing loaded.
 */
internal class ProductListViewModel(
    private val params: ProductListParams,
    productListSource: ProductListSource,
    cartRepository: CartItemsRepository,
    comparisonRepository: ComparisonRepository,
    productRepository: ProductRepository,
    private val cache: ProductListCache,
    actionResolvingProvider: ActionResolvingProvider,
    analyticsNavigationRouter: AnalyticsNavigationRouter,
    webNavigationRouter: WebNavigationRouter,
    userRepository: UserRepository,
    shoppingListNavigationRouter: ShoppingListNavigationRouter,
    paymentNavigationRouter: PaymentDestinationFactory,
    listConfig: ListConfig,
    itemAddedConfirmRouter: ItemAddedConfirmRouter,
    homepageNavigationRouter: HomepageNavigationRouter,
    detailMiscRouter: DetailMiscRouter,
    remoteConfig: RemoteConfig,
    productListNavigationRouter: ProductListNavigationRouter,
    searchRouter: SearchRouter,
    paramRepository: ParamRepository,
    mutableSharedEventMessageSource: EventMessagePresenter,
    oblaVelNavigatorRouter: OblaVelNavigatorRouter,
    oblaVelPromoRepository: OblaVelPromoRepository,
    mediaNavigationRouter: MediaNavigationRouter,
    feedbackRouter: FeedbackRouter,
    productDataLoader: ProductDataLoader,
    catalogDataLoader: CatalogDataLoader,
    serverConfigRepository: ServerConfigRepository,
    webRepository: WebRepository,
    formApiScheduler: FormApiScheduler,
    initChatUseCase: ChatInitUseCase,
    userDisclaimerRepository: UserDisclaimerRepository,
    setupNavigationRouter: SetupNavigationRouter,
) : BaseViewModel<ProductListViewState>(
    ProductListViewState(
        params,
        null,
        LoadState(),
        null,
        LoadState(),
        LoadState(),
        PriceKillerCarousel(),
        LoadState(),
        FilterToolbar(),
        OptionalValue(null),
        EmptyItems.INSTANCE,
        null,
        null,
        LoadState(),
        EmptyItems.INSTANCE,
        true,
        LoadState(),
        LoadState(),
        ActionCategoryCarouselVariant.DISABLED,
        false,
        OptionalValue(null),
        SideEffect.doNothing(),
        OptionalValue(null),
    ),
), ProductListContract {
    // Plain constructor parameters are visible only in initializers, so these copies keep the
    // arguments for later use. analyticsRouter is read again in transform and in
    // trackBreadcrumbClick, and the two loaders are passed to bindLoader in transform.
    private val analyticsRouter: AnalyticsNavigationRouter = analyticsNavigationRouter
    private val userRepository: UserRepository = userRepository
    private val homepageRouter: HomepageNavigationRouter = homepageNavigationRouter
    private val detailMiscRouter: DetailMiscRouter = detailMiscRouter
    private val productListRouter: ProductListNavigationRouter = productListNavigationRouter
    private val mediaRouter: MediaNavigationRouter = mediaNavigationRouter
    private val feedbackRouter: FeedbackRouter = feedbackRouter
    private val productDataLoader: ProductDataLoader = productDataLoader
    private val catalogDataLoader: CatalogDataLoader = catalogDataLoader
    private val formApiScheduler: FormApiScheduler = formApiScheduler

    // The two callbacks are created first inside run, then assigned into a ProductActionComponent
    // together with the repositories and routers through also. run returns the fully wired
    // component, which transform binds to intents from ProductListIntentStream index 27.
    private val actionResolver: ProductActionComponent = run {
        // Both callbacks capture this view model while its properties are still being initialized.
        // They differ only in the integer code passed alongside.
        val sendAnalyticsEvent = ProductActionHandler(this, 0)
        val sendNavigateEvent = ProductActionHandler(this, 2)
        ProductActionComponent(0).also {
            it.source = productListSource
            it.cartRepository = cartRepository
            it.comparisonRepository = comparisonRepository
            it.productRepository = productRepository
            it.analyticsNavigationRouter = analyticsNavigationRouter
            it.userRepository = userRepository
            it.listConfig = listConfig
            it.detailMiscRouter = detailMiscRouter
            it.userDisclaimerRepository = userDisclaimerRepository
            it.setupNavigationRouter = setupNavigationRouter
            it.sendAnalyticsEvent = sendAnalyticsEvent
            it.sendNavigateEvent = sendNavigateEvent
        }
    }

    // Built from the list source, analytics router and remote config. transform hands it to
    // bindLoader together with priceStatusMapper on the common scheduler.
    private val productState = ProductStateComponent(
        productListSource,
        analyticsNavigationRouter,
        remoteConfig,
    )

    // Handler objects like this one are created once here and reused each time transform binds its
    // paired loader: priceStatusMapper with productState, cartBadgeFlow with catalogDataLoader,
    // filterCarouselLoader with productDataLoader, and sortFlowMapper with sortFlow.
    private val priceStatusMapper = ProductActionHandler(this, 8)

    private val cartBadgeFlow = ProductActionHandler(this, 11)

    // transform feeds this directly from a filtered ProductListIntentStream, index 28, with no
    // mapping step in between.
    private val cartItemActionFlow = SourceComponent(productListSource, 1, ProductReducer(this, 4))

    private val filterCarouselLoader = ProductActionHandler(this, 24)

    // sortFlow is the only component bound in transform with a null scheduler.
    private val sortFlow = RemoteConfigComponent(remoteConfig)

    private val sortFlowMapper = ProductActionHandler(this, 25)

    // An AnalyticsComponent over the list source and analytics router. transform binds it to
    // mapped intents from IntentSelector index 24.
    private val userDisclaimerFlow = AnalyticsComponent(
        productListSource,
        analyticsNavigationRouter,
        CatalogProductInvoker(this, 11),
    )

    // The OblaVelEffect is created once, at construction, with this view model and null, and every
    // stream bound to this component reaches that same effect instance.
    private val oblaVelFlow = EffectComponent(OblaVelEffect(this, null))

    // transform binds this SourceBinding to intents from ProductListIntentStream index 0, which
    // first pass through two IntentMapper steps.
    private val indexedSourceFlow = SourceBinding(3, productListSource)

    // This must stay declared before comparisonFlow, which receives this instance. Kotlin runs
    // property initializers in declaration order, so reading it earlier would observe null. In
    // transform it is the target of the largest merge, with eight intent streams combined into
    // stockInfoStream.
    private val stockInfo = ActionResolverComponent(
        actionResolvingProvider,
        CatalogProductInvoker(this, 12),
        ProductActionHandler(this, 26),
        ProductActionHandler(this, 7),
    )

    // Twelve properties are CommandComponent instances, each created with this view model and the
    // value 4, and each differing only in the object it wraps. Each gets exactly one stream in
    // transform, except toolbarFlow, which gets two, and checkoutFlow, which gets three.
    private val toolbarFlow = CommandComponent(this, 4, IndexedCommand(11))

    // A CartComponent built from the payment, analytics, cart, list-config, confirmation and user
    // dependencies plus three callbacks. transform feeds it intents processed by
    // CartIntentHandler.
    private val breadcrumbFlow = CartComponent(
        paymentNavigationRouter,
        analyticsNavigationRouter,
        cartRepository,
        listConfig,
        itemAddedConfirmRouter,
        userRepository,
        CatalogProductInvoker(this, 8),
        ProductActionHandler(this, 21),
        ProductActionHandler(this, 27),
    )

    // checkoutFlow receives three streams: the merged checkout and command intents, the
    // share-command intents after ShareCommandHandler, and the share intents after analytics
    // tracking.
    private val checkoutFlow = CommandComponent(this, 4, IndexedCommand(13))

    // productFilterFlow and carouselFlow are both SourceFlowComponent instances over the same list
    // source, told apart only by the trailing integer. Each is bound through bindShared and then
    // StreamUtils.share.
    private val productFilterFlow = SourceFlowComponent(productListSource, 0)

    // Wraps a WebCommand that holds the web navigation router. transform binds it to mapped
    // intents from ProductListIntentStream index 1.
    private val webCommandFlow = SimpleCommandComponent(WebCommand(this, 16, webNavigationRouter), 2)

    private val searchFlow = CommandComponent(this, 4, ProductReducer(this, 6))

    // Receives stockInfo, so it depends on that property having been initialized first.
    private val comparisonFlow = ProductClickComponent(
        productListSource,
        stockInfo,
        CatalogProductInvoker(this, 13),
        ProductActionHandler(this, 1),
    )

    // Takes the cart repository, the event message presenter and five callbacks. transform merges
    // two intent routes, indexes 4 and 5, into it.
    private val shoppingListFlow = ShoppingComponent(
        cartRepository,
        mutableSharedEventMessageSource,
        CatalogProductInvoker(this, 0),
        ProductActionHandler(this, 3),
        ProductActionHandler(this, 4),
        CatalogProductInvoker(this, 1),
        ProductActionHandler(this, 5),
    )

    // A CallbackComponent over the cart repository. Its only input is intents that
    // CartActionHandler has already transformed.
    private val productCardFlow = CallbackComponent(
        cartRepository,
        CatalogProductInvoker(this, 2),
        CatalogProductInvoker(this, 3),
        ProductActionHandler(this, 6),
    )

    private val favouriteFlow = CommandComponent(this, 4, ProductReducer(this, 0))

    // The wrapped DispatchLambda carries the shopping list navigation router instead of a
    // reference to this view model.
    private val shoppingListCommandFlow = CommandComponent(
        this,
        4,
        DispatchLambda(23, shoppingListNavigationRouter),
    )

    private val subscriptionNavFlow = CommandComponent(this, 4, IndexedCommand(8))

    // The lifecycle effect is built from this view model and the list source. transform merges
    // four ProductListIntentStream routes, indexes 8 to 11, into it.
    private val lifecycleEffectFlow = EffectComponent(w_2(this, productListSource, null, 21))

    private val searchResultsFlow = CommandComponent(this, 4, IndexedCommand(9))

    private val indexedCommandFlow = CommandComponent(this, 4, IndexedCommand(10))

    // The wrapped RouterAction carries the search router. This component receives the merged
    // search intents after SearchIntentHandler.
    private val mediaFlow = CommandComponent(this, 4, RouterAction(24, searchRouter))

    // Takes the list source, the param repository and four callbacks. It is bound to mapped
    // intents from ProductListIntentStream index 20.
    private val paramFlow = ParamComponent(
        productListSource,
        paramRepository,
        CatalogProductInvoker(this, 4),
        ProductActionHandler(this, 9),
        ProductReducer(this, 1),
        ProductActionHandler(this, 10),
    )

    // Its only input is the promo intents combined with IntentSelector index 22 by PromoCombiner.
    private val subscriptionPromoFlow = SubscriptionPromoComponent(
        oblaVelPromoRepository,
        actionResolvingProvider,
        oblaVelNavigatorRouter,
        CatalogProductInvoker(this, 5),
        ProductReducer(this, 2),
        ProductActionHandler(this, 12),
    )

    // A second, separate SubscriptionPromoComponent with its own callbacks. Through chatStream it
    // receives intents from IntentSelector index 7.
    private val chatFlow = SubscriptionPromoComponent(
        oblaVelPromoRepository,
        oblaVelNavigatorRouter,
        actionResolvingProvider,
        CatalogProductInvoker(this, 6),
        ProductActionHandler(this, 13),
        ProductActionHandler(this, 14),
    )

    private val webFlow = CommandComponent(this, 4, ProductReducer(this, 3))

    // registerAction, inherited from BaseViewModel, returns the handle that transform binds to the
    // merged action and action-result intents.
    private val actionComponentHandle = registerAction(
        ActionComponent(actionResolvingProvider, ActionOptions(4, 1, null)),
        CatalogProductInvoker(this, 7),
        ProductActionHandler(this, 15),
        ProductActionHandler(this, 16),
    )

    // A WebUrlResolveFeature built from the web, action-resolving, web navigation and
    // server-config dependencies. It is bound to mapped intents from ProductListIntentStream index
    // 23.
    private val feedbackFlow = WebUrlResolveFeature(
        webRepository,
        actionResolvingProvider,
        webNavigationRouter,
        serverConfigRepository,
        CatalogProductInvoker(this, 9),
        ProductActionHandler(this, 17),
        ProductActionHandler(this, 18),
    )

    private val disclaimerFlow = CommandComponent(this, 4, ProductReducer(this, 5))

    private val initChatFlow = registerUseCase(
        initChatUseCase,
        ProductActionHandler(this, 19),
        LaunchMode.RESTART,
    )

    // transform binds this directly to IntentSelector index 6, with no mapping or filter in
    // between.
    private val priceFlow = SimpleCommandComponent(ProductActionHandler(this, 20), 2)

    private val carouselFlow = SourceFlowComponent(productListSource, 1)

    private val commonCommandFlow = CommandComponent(this, 4, IndexedCommand(12))

    // Bound last, inline in the final merge, on the common scheduler.
    private val productSearchFlow = CallbackComponent(
        actionResolvingProvider,
        CatalogProductInvoker(this, 10),
        ProductActionHandler(this, 22),
        ProductActionHandler(this, 23),
    )

    // Runs when the view model is cleared. The cache key is read from the current state, so it
    // matches whatever params object the state holds at that moment.
    override fun onClear() {
        cache.entries.remove(stateStore.state.value.params)
    }

    // Every route follows one pattern. A selector with an index picks intents from the shared
    // request flow, optional filter, mapper or transform steps reshape them, and then
    // Launcher.bind, bindLoader or bindShared attaches them to a component on a scheduler.
    // ProductListIntentStream is called here with each index from 0 to 29 exactly once, and
    // IntentSelector with each index from 5 to 29 exactly once.
    override fun transform(intents: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        // flowCounter, inherited from BaseViewModel, is incremented before each route throughout
        // this method, and new routes follow the same pattern.
        flowCounter.incrementAndGet()
        // scheduler (AppSchedulers.DEFAULT) serves most bindings. commonScheduler serves
        // commonCommandStream, carouselStream, productStateStream and the final productSearch
        // binding, and sortStream gets null.
        val scheduler = AppSchedulers.DEFAULT
        val oblaVelStream = Launcher.bind(
            StreamMapper(FlowFilter(IntentSelector(intents, 15), 1), 6),
            oblaVelFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val commonScheduler = Scheduler.COMMON
        val commonCommandStream = Launcher.bind(
            IntentMapper(IntentSelector(intents, 26), 7),
            commonCommandFlow,
            commonScheduler,
        )
        flowCounter.incrementAndGet()
        // oblaVelFlow gets a second source here. Two separate intent routes both reach
        // the same effect component.
        val oblaVelSelectionStream = Launcher.bind(
            IntentMapper(StreamSelector(FlowFilter(ProductListIntentStream(intents, 7), 0), 2), 26),
            oblaVelFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // The first of two routes into toolbarFlow: ProductListIntentStream index 18, filtered and
        // mapped. The second route comes from index 26 through a filter, a selector and a mapper.
        val toolbarStream = Launcher.bind(
            StreamMapper(FlowFilter(ProductListIntentStream(intents, 18), 1), 7),
            toolbarFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val toolbarSelectionStream = Launcher.bind(
            IntentMapper(StreamSelector(FlowFilter(ProductListIntentStream(intents, 26), 0), 3), 29),
            toolbarFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // ViewModelFlowMapper receives this view model along with the filtered intents before they
        // reach actionResolver.
        val actionResolverStream = Launcher.bind(
            ViewModelFlowMapper(FlowFilter(ProductListIntentStream(intents, 27), 1), this, 24),
            actionResolver,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val cartItemActionStream = Launcher.bind(
            FlowFilter(ProductListIntentStream(intents, 28), 1),
            cartItemActionFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // bindLoader pairs filtered intents with a loader and that loader's handler. Here
        // catalogDataLoader is paired with cartBadgeFlow.
        val catalogDataStream = BaseViewModel.bindLoader(
            FlowFilter(ProductListIntentStream(intents, 29), 1),
            catalogDataLoader,
            cartBadgeFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // This is the only route that selects through ProductListIntentSelector, and the only one
        // bound without a scheduler.
        val sortStream = BaseViewModel.bindLoader(
            FlowFilter(ProductListIntentSelector(intents, 0), 1),
            sortFlow,
            sortFlowMapper,
            null,
        )
        flowCounter.incrementAndGet()
        val productDataStream = BaseViewModel.bindLoader(
            FlowFilter(IntentSelector(intents, 5), 1),
            productDataLoader,
            filterCarouselLoader,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val priceStream = Launcher.bind(IntentSelector(intents, 6), priceFlow, scheduler)
        flowCounter.incrementAndGet()
        val chatStream = Launcher.bind(
            ProductListStreamMapper(IntentSelector(intents, 7), 4),
            chatFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // carouselStream and productFilterStream are the only routes wrapped in StreamUtils.share
        // after bindShared.
        val carouselStream = StreamUtils.share(
            BaseViewModel.bindShared(
                ProductListStreamMapper(IntentMapper(IntentSelector(intents, 8), 8), 5),
                carouselFlow,
                commonScheduler,
            ),
        )
        flowCounter.incrementAndGet()
        val productStateStream = BaseViewModel.bindLoader(
            FlowFilter(IntentSelector(intents, 9), 1),
            productState,
            priceStatusMapper,
            commonScheduler,
        )
        flowCounter.incrementAndGet()
        // IntentSelector indexes 10 to 14 and 16 to 18 all end in stockInfo through one merge.
        // Some pass through a handler in TransformStream, and others only through
        // SharedStreamMapper or ProductListStreamMapper.
        val sharedActionIntents = SharedStreamMapper(StreamUtils.sharedOf(IntentSelector(intents, 10)), 1)
        flowCounter.incrementAndGet()
        // Every TransformStream in this method takes the value 5 and a handler built from this
        // view model and null.
        val resolveActionIntents = StreamTransformer(
            TransformStream(IntentMapper(IntentSelector(intents, 11), 9), ResolveActionHandler(this, null), 5),
            19,
        )
        flowCounter.incrementAndGet()
        val firstMappedIntents = ProductListStreamMapper(IntentMapper(IntentSelector(intents, 12), 10), 0)
        flowCounter.incrementAndGet()
        val secondMappedIntents = ProductListStreamMapper(IntentSelector(intents, 13), 1)
        flowCounter.incrementAndGet()
        val thirdMappedIntents = ProductListStreamMapper(IntentSelector(intents, 14), 2)
        flowCounter.incrementAndGet()
        val fourthMappedIntents = ProductListStreamMapper(IntentSelector(intents, 16), 6)
        flowCounter.incrementAndGet()
        val resolveLinkIntents = StreamTransformer(
            TransformStream(IntentSelector(intents, 17), ResolveLinkHandler(this, null), 5),
            12,
        )
        flowCounter.incrementAndGet()
        val resolveTargetIntents = TransformStream(IntentSelector(intents, 18), ResolveTargetHandler(this, null), 5)
        val stockInfoStream = Launcher.bind(
            Streams.merge(
                sharedActionIntents,
                resolveActionIntents,
                firstMappedIntents,
                secondMappedIntents,
                thirdMappedIntents,
                fourthMappedIntents,
                resolveLinkIntents,
                StreamTransformer(resolveTargetIntents, 13),
            ),
            stockInfo,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // Action and action-result intents are both taken through StreamUtils.sharedOf before
        // their handlers run. Both then merge into the handle returned by registerAction.
        val actionIntents = StreamTransformer(
            TransformStream(StreamUtils.sharedOf(IntentSelector(intents, 19)), ActionIntentHandler(this, null), 5),
            14,
        )
        flowCounter.incrementAndGet()
        val actionResultIntents = TransformStream(
            StreamUtils.sharedOf(IntentSelector(intents, 20)),
            ActionResultHandler(this, null),
            5,
        )
        val actionComponentStream = Launcher.bind(
            Streams.merge(actionIntents, StreamTransformer(actionResultIntents, 15)),
            actionComponentHandle,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // These intents are joined with IntentSelector index 22 through StreamUtils.combine and
        // PromoCombiner, so subscriptionPromoFlow sees combined values rather than raw intents.
        val promoIntents = TransformStream(
            IntentMapper(IntentSelector(intents, 21), 11),
            PromoIntentHandler(this, null),
            5,
        )
        flowCounter.incrementAndGet()
        val combinedPromoIntents = StreamUtils.combine(
            promoIntents,
            IntentSelector(intents, 22),
            PromoCombiner(3, null),
        )
        val subscriptionPromoStream = Launcher.bind(
            StreamCombiner(combinedPromoIntents, 7),
            subscriptionPromoFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val breadcrumbStream = Launcher.bind(
            StreamTransformer(TransformStream(IntentSelector(intents, 23), CartIntentHandler(this, null), 5), 16),
            breadcrumbFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val userDisclaimerStream = Launcher.bind(
            IntentMapper(IntentSelector(intents, 24), 14),
            userDisclaimerFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // Checkout and command intents are each wrapped by ViewModelFlowMapper with this view
        // model, using codes 22 and 25, then merged into checkoutFlow.
        val checkoutIntents = ViewModelFlowMapper(IntentSelector(intents, 25), this, 22)
        flowCounter.incrementAndGet()
        val commandIntents = TransformStream(
            IntentMapper(IntentSelector(intents, 27), 12),
            CommandIntentHandler(this, null),
            5,
        )
        val checkoutStream = Launcher.bind(
            Streams.merge(checkoutIntents, ViewModelFlowMapper(commandIntents, this, 25)),
            checkoutFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val cartActionIntents = TransformStream(
            ProductListStreamMapper(IntentMapper(IntentSelector(intents, 28), 13), 7),
            CartActionHandler(this, null),
            5,
        )
        val productCardStream = Launcher.bind(
            StreamTransformer(cartActionIntents, 20),
            productCardFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val productFilterStream = StreamUtils.share(
            BaseViewModel.bindShared(
                ProductListStreamMapper(IntentSelector(intents, 29), 8),
                productFilterFlow,
                scheduler,
            ),
        )
        flowCounter.incrementAndGet()
        val indexedSourceStream = Launcher.bind(
            IntentMapper(IntentMapper(ProductListIntentStream(intents, 0), 5), 15),
            indexedSourceFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val webCommandStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 1), 16),
            webCommandFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val searchStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 2), 17),
            searchFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // The second route into checkoutFlow: ProductListIntentStream index 3, handled by
        // ShareCommandHandler.
        val shareCommandIntents = TransformStream(
            ProductListIntentStream(intents, 3),
            ShareCommandHandler(this, null),
            5,
        )
        val checkoutCommandStream = Launcher.bind(
            StreamTransformer(shareCommandIntents, 18),
            checkoutFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // Indexes 4 and 5 are mapped separately, with codes 18 and 19, then merged into the single
        // shoppingListFlow binding.
        val shoppingListIntents = IntentMapper(ProductListIntentStream(intents, 4), 18)
        flowCounter.incrementAndGet()
        val shoppingListStream = Launcher.bind(
            Streams.merge(shoppingListIntents, IntentMapper(ProductListIntentStream(intents, 5), 19)),
            shoppingListFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val favouriteStream = Launcher.bind(
            TransformStream(
                IntentMapper(ProductListIntentStream(intents, 6), 6),
                FavouriteIntentHandler(this, null),
                5,
            ),
            favouriteFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        // Indexes 8 to 11 are merged unchanged into lifecycleEffectFlow.
        val firstLifecycleIntents = ProductListIntentStream(intents, 8)
        flowCounter.incrementAndGet()
        val secondLifecycleIntents = ProductListIntentStream(intents, 9)
        flowCounter.incrementAndGet()
        val thirdLifecycleIntents = ProductListIntentStream(intents, 10)
        flowCounter.incrementAndGet()
        val lifecycleEffectStream = Launcher.bind(
            Streams.merge(
                firstLifecycleIntents,
                secondLifecycleIntents,
                thirdLifecycleIntents,
                ProductListIntentStream(intents, 11),
            ),
            lifecycleEffectFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val shoppingListCommandStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 12), 20),
            shoppingListCommandFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val shareIntents = ProductListIntentStream(intents, 13)
        // A single Share event with the DETAIL source is created for each transform call and
        // handed to AnalyticsFlows.trackEach with the analytics router. The tracked stream is
        // filtered and becomes the third route into checkoutFlow.
        val share = GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.DETAIL)
        val trackedShareIntents = AnalyticsFlows.trackEach(shareIntents, analyticsRouter, share)
        val shareStream = Launcher.bind(FlowFilter(trackedShareIntents, 24), checkoutFlow, scheduler)
        flowCounter.incrementAndGet()
        val comparisonStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 14), 21),
            comparisonFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val searchResultsStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 15), 22),
            searchResultsFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val indexedCommandStream = Launcher.bind(
            ProductListIntentStream(intents, 16),
            indexedCommandFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val firstSearchIntents = ProductListIntentStream(intents, 17)
        flowCounter.incrementAndGet()
        // mergePair joins the raw index-17 intents with the mapped index-19 intents.
        // SearchIntentHandler then processes the joined stream for mediaFlow.
        val searchIntents = StreamUtils.mergePair(
            firstSearchIntents,
            IntentMapper(ProductListIntentStream(intents, 19), 23),
        )
        val handledSearchIntents = TransformStream(searchIntents, SearchIntentHandler(this, null), 5)
        val mediaStream = Launcher.bind(StreamTransformer(handledSearchIntents, 17), mediaFlow, scheduler)
        flowCounter.incrementAndGet()
        val paramStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 20), 24),
            paramFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val webStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 21), 25),
            webFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val subscriptionNavStream = Launcher.bind(
            ViewModelFlowMapper(ProductListIntentStream(intents, 22), this, 23),
            subscriptionNavFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val feedbackStream = Launcher.bind(
            IntentMapper(ProductListIntentStream(intents, 23), 27),
            feedbackFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val disclaimerStream = Launcher.bind(
            ProductListStreamMapper(ProductListIntentStream(intents, 24), 3),
            disclaimerFlow,
            scheduler,
        )
        flowCounter.incrementAndGet()
        val productSearchIntents = ProductListIntentStream(intents, 25)
        // The returned flow merges every route bound above plus the productSearch binding created
        // inline on the common scheduler.
        return Streams.merge(
            oblaVelStream,
            commonCommandStream,
            oblaVelSelectionStream,
            toolbarStream,
            toolbarSelectionStream,
            actionResolverStream,
            cartItemActionStream,
            catalogDataStream,
            sortStream,
            productDataStream,
            priceStream,
            chatStream,
            carouselStream,
            productStateStream,
            stockInfoStream,
            actionComponentStream,
            subscriptionPromoStream,
            breadcrumbStream,
            userDisclaimerStream,
            checkoutStream,
            productCardStream,
            productFilterStream,
            indexedSourceStream,
            webCommandStream,
            searchStream,
            checkoutCommandStream,
            shoppingListStream,
            favouriteStream,
            lifecycleEffectStream,
            shoppingListCommandStream,
            shareStream,
            comparisonStream,
            searchResultsStream,
            indexedCommandStream,
            mediaStream,
            paramStream,
            webStream,
            subscriptionNavStream,
            feedbackStream,
            disclaimerStream,
            Launcher.bind(IntentMapper(productSearchIntents, 28), productSearchFlow, commonScheduler),
        )
    }

    companion object {
        /**
         * Tracks a ClickBreadcrumbs event through analyticsRouter, which must also implement
         * AnalyticsTracker, or the cast throws ClassCastException. The depth is the list size
         * minus one, and the position is the index of the first breadcrumb whose data equals the
         * clicked one's. For example, with four breadcrumbs and a click on the third, depth is 3
         * and position is 2. A null list gives 0 for both, and no match gives -1. The appLink is
         * null when the clicked breadcrumb has no data.
         */
        @JvmStatic
        fun trackBreadcrumbClick(
            viewModel: ProductListViewModel,
            params: ProductListParams,
            breadcrumbs: List<Breadcrumb>?,
            breadcrumb: Breadcrumb,
        ) {
            // CommodityGroup params map to COMMODITY_GROUP, Pack params map to PACK, and any other
            // params type falls back to CATEGORY.
            val source = when (params) {
                is ProductListParams.CommodityGroup -> CatalogAnalyticsEvent.BreadcrumbsSource.COMMODITY_GROUP
                is ProductListParams.Pack -> CatalogAnalyticsEvent.BreadcrumbsSource.PACK
                else -> CatalogAnalyticsEvent.BreadcrumbsSource.CATEGORY
            }
            (viewModel.analyticsRouter as AnalyticsTracker).track(
                CatalogAnalyticsEvent.ClickBreadcrumbs(
                    source,
                    (breadcrumbs?.size ?: 1) - 1,
                    breadcrumbs?.indexOfFirst { it.data == breadcrumb.data } ?: 0,
                    breadcrumb.data?.appLink,
                ),
            )
        }
    }
}
