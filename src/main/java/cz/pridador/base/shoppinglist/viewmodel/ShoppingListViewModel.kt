/*
 * Wires the shopping list screen's intent streams to use cases, side-effect handlers and
 * navigation routers, on top of BaseViewModel with an initial ShoppingListViewState(). The
 * constructor turns the injected repositories, routers and use cases into private effect and
 * action fields, each given this plus a numeric code so that results are reported back into the
 * view model. transform picks intent streams out of the shared upstream by index and wraps or
 * combines them. It sends each one through one of those fields with applyUseCase or
 * ScopedViewModel.bindUseCase, and passes every resulting flow to one combineFlows call. The
 * fields are set up during construction, and transform only reads them.
 */
package cz.pridador.base.shoppinglist.viewmodel

import app.callbacks.ViewModelActionFactory
import analytics.trackEvent
import buying.BuyEffect
import callbacks.StatelessCallback
import cartapi.BuyCommonRepository
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import cartitems.CartItemsEffect
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import flows.IntentFlow
import flow.TransformedFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import app.dispatch2.TypedHolder
import homepage.CatalogHomepageNavigationRouter
import auth.callback.IdentityNavigationRouter
import app.productdetail.flow.ProductSectionFlow
import app.productdetail.flow.SectionCollectorFlow
import lists.ShoppingListItemsRepository
import app.flow.continuation3.ShoppingListTabsRepository
import app.ui.message.EventMessagePresenter
import app.mvi.EffectHandler
import app.mvi.ScopedViewModel
import app.mvi.applyUseCase
import navigation.HomepageNavigationCallback
import navigation.ShoppingListNavigationCallback
import observable.ObservableUseCase
import operators.WrappedFlow
import resolvers.ActionResolverEffect
import actionresolving.ActionResolvingProvider
import routing.ShoppingListNavigationRouter
import app.navigation9.AnalyticsApiProvider
import transforms.TransformingFlow
import usecases.UseCase
import wishlist.IntentMappingFlow
import wishlist.IntentSourceFlow
import app.flow.emit5.ShoppingListViewState
import wishlist.ShoppingListHandler
import app.flow.operators.StateReducer
import app.flow.emit5.ShoppingListViewModelAction

class ShoppingListViewModel(
    buyCommonRepository: BuyCommonRepository,
    cartItemsRepository: CartItemsRepository,
    homepageNavigationRouter: CatalogHomepageNavigationRouter,
    shoppingListNavigationRouter: ShoppingListNavigationRouter,
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter,
    private val analyticsApiProvider: AnalyticsApiProvider,
    private val cartItemsDataSource: ShoppingListTabsRepository,
    private val listItemsDataSource: ShoppingListItemsRepository,
    listUseCase: UseCase,
    observableUseCase: ObservableUseCase,
    listDetailUseCase: UseCase,
    sequentialUseCase: UseCase,
    sequentialResultUseCase: UseCase,
    sharedEventMessageSource: TypedHolder,
    mutableSharedEventMessageSource: EventMessagePresenter
) : app.mvi.BaseViewModel<ShoppingListViewState>(ShoppingListViewState()) {

    /**
     * Callback for the lists binding: transform pairs it with cartItemsDataSource in
     * ScopedViewModel.bindUseCase, fed by the wishlist-view analytics stream together with section
     * 27.
     */
    private val listsLoadedCallback = ShoppingListViewModelAction(this, 0)

    /**
     * Runs listUseCase with the PARALLEL handler, as listDetailEffect does, while sequentialEffect
     * and sequentialResultEffect use SEQUENTIAL, so moving a use case between these fields changes
     * the handler mode it gets.
     */
    private val listEffect =
        createUseCaseEffect(listUseCase, ShoppingListViewModelAction(this, 1), EffectHandler.PARALLEL)

    /**
     * Wraps the injected sharedEventMessageSource as a source effect, with one handler and two
     * action callbacks, codes 7 and 8; transform drives it from intent source 1 with no
     * dispatcher.
     */
    private val sharedMessageEffect = createSourceEffect(
        sharedEventMessageSource, ShoppingListHandler(this, 4), ShoppingListViewModelAction(this, 7),
        ShoppingListViewModelAction(this, 8)
    )

    /**
     * primaryAction and secondaryAction share factory code 4 and differ only in StatelessCallback
     * 14 versus 15; transform feeds this one from section 20 through SectionCollectorFlow, with no
     * dispatcher.
     */
    private val primaryAction = ViewModelActionFactory(this, 4, StatelessCallback(14))

    private val sequentialEffect =
        createUseCaseEffect(sequentialUseCase, ShoppingListViewModelAction(this, 9), EffectHandler.SEQUENTIAL)

    /**
     * Unlike sequentialEffect, this is built with createResultEffect and takes two callbacks,
     * codes 10 and 11; its requests come from section 24 through IntentMappingFlow.
     */
    private val sequentialResultEffect = createResultEffect(
        sequentialResultUseCase, ShoppingListViewModelAction(this, 10), ShoppingListViewModelAction(this, 11),
        EffectHandler.SEQUENTIAL
    )

    /**
     * Paired with listItemsDataSource in transform's second bindUseCase call, whose input combines
     * section 28 with section 29.
     */
    private val itemsLoadedCallback = ShoppingListViewModelAction(this, 12)

    /**
     * buyEffect and cartItemsEffect both receive cartItemsRepository; buyEffect also needs
     * buyCommonRepository, and transform runs it on Dispatchers.Main from intent source 2.
     */
    private val buyEffect = BuyEffect(
        buyCommonRepository, cartItemsRepository, ShoppingListHandler(this, 2), ShoppingListHandler(this, 5),
        ShoppingListViewModelAction(this, 13)
    )

    /**
     * Source effect over observableUseCase, driven from section 15 on Dispatchers.Main.
     */
    private val observableEffect = createSourceEffect(
        observableUseCase, ShoppingListHandler(this, 6), ShoppingListViewModelAction(this, 15),
        ShoppingListViewModelAction(this, 16)
    )

    /**
     * Counterpart of primaryAction with StatelessCallback 15, served from section 16 on
     * Dispatchers.Main.
     */
    private val secondaryAction = ViewModelActionFactory(this, 4, StatelessCallback(15))

    /**
     * Homepage router action bound directly to section 14, with no IntentMappingFlow around that
     * stream.
     */
    private val homepageNavigationAction =
        ViewModelActionFactory(this, 4, HomepageNavigationCallback(homepageNavigationRouter, 1))

    private val listDetailEffect =
        createUseCaseEffect(listDetailUseCase, ShoppingListViewModelAction(this, 17), EffectHandler.PARALLEL)

    /**
     * shoppingListNavigationAction and shareAction wrap the same router with codes 2 and 3; this
     * one serves section 11.
     */
    private val shoppingListNavigationAction =
        ViewModelActionFactory(this, 4, ShoppingListNavigationCallback(shoppingListNavigationRouter, 2))

    /**
     * Receives sections 17, 18 and 19, each wrapped in SectionCollectorFlow and combined into one
     * input before reaching this effect.
     */
    private val actionResolverEffect = ActionResolverEffect(
        actionResolvingProvider, ShoppingListHandler(this, 0), ShoppingListViewModelAction(this, 2),
        ShoppingListViewModelAction(this, 3)
    )

    /**
     * identityNavigationAction and identityRedirectAction use the same identityNavigationRouter
     * and differ only in StateReducer code 16 versus 17, served from sections 22 and 23
     * respectively.
     */
    private val identityNavigationAction =
        ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 16))

    private val identityRedirectAction =
        ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 17))

    /**
     * Fed only by the share stream, after trackEvent has sent Share with FAVORITE_LIST for it.
     */
    private val shareAction =
        ViewModelActionFactory(this, 4, ShoppingListNavigationCallback(shoppingListNavigationRouter, 3))

    /**
     * Takes the injected EventMessagePresenter alongside cartItemsRepository; transform combines
     * intent sources 3 and 4 into its single input.
     */
    private val cartItemsEffect = CartItemsEffect(
        cartItemsRepository, mutableSharedEventMessageSource, ShoppingListHandler(this, 1),
        ShoppingListViewModelAction(this, 4), ShoppingListViewModelAction(this, 5), ShoppingListHandler(this, 3),
        ShoppingListViewModelAction(this, 6)
    )

    /**
     * Binds each intent stream to its effect and merges the results
     */
    override fun transform(upstream: kotlinx.coroutines.flow.SharedFlow<app.mvi.Request>): Flow<Any?> {
        // Each step calls incrementAndGet on intentCounter, 24 calls per transform invocation, so
        // adding or removing a binding changes that count.
        val counter = intentCounter
        counter.incrementAndGet()
        // Section 21 passes through trackEvent so that ViewWishlist is sent for those intents
        // before they join section 27 as the lists requests.
        val wishlistViewed = trackEvent(
            TransformedFlow(ProductSectionFlow(upstream, 21), 1),
            analyticsApiProvider,
            GeneralAnalyticsEvent.ViewWishlist
        )
        counter.incrementAndGet()
        val listsRequests = combineFlows(wishlistViewed, ProductSectionFlow(upstream, 27))
        val listsFlow = ScopedViewModel.bindUseCase(
            WrappedFlow(listsRequests, 15), cartItemsDataSource, listsLoadedCallback, null
        )
        counter.incrementAndGet()
        val itemsSource = TransformingFlow(TransformedFlow(ProductSectionFlow(upstream, 28), 1), 25)
        counter.incrementAndGet()
        val itemsFlow = ScopedViewModel.bindUseCase(
            combineFlows(itemsSource, IntentMappingFlow(ProductSectionFlow(upstream, 29), 8)),
            listItemsDataSource, itemsLoadedCallback, null
        )
        counter.incrementAndGet()
        val listFlow = applyUseCase(IntentMappingFlow(IntentSourceFlow(upstream, 0), 0), listEffect, null)
        counter.incrementAndGet()
        val sharedMessageFlow =
            applyUseCase(IntentMappingFlow(IntentSourceFlow(upstream, 1), 1), sharedMessageEffect, null)
        counter.incrementAndGet()
        val buySource = IntentMappingFlow(IntentSourceFlow(upstream, 2), 2)
        // Bindings given this dispatcher get Dispatchers.Main, while those passed null, such as
        // listFlow and sharedMessageFlow, get no dispatcher from here.
        val dispatcher = Dispatchers.Main
        val buyFlow = applyUseCase(buySource, buyEffect, dispatcher)
        counter.incrementAndGet()
        val cartItemsSource = IntentMappingFlow(IntentSourceFlow(upstream, 3), 3)
        counter.incrementAndGet()
        val cartItemsFlow = applyUseCase(
            combineFlows(cartItemsSource, IntentMappingFlow(IntentSourceFlow(upstream, 4), 4)),
            cartItemsEffect, dispatcher
        )
        counter.incrementAndGet()
        val shoppingListNavigationFlow =
            applyUseCase(IntentMappingFlow(ProductSectionFlow(upstream, 11), 5), shoppingListNavigationAction, dispatcher)
        counter.incrementAndGet()
        val listDetailFlow = applyUseCase(IntentMappingFlow(ProductSectionFlow(upstream, 12), 6), listDetailEffect, null)
        counter.incrementAndGet()
        val sequentialFlow = applyUseCase(IntentMappingFlow(ProductSectionFlow(upstream, 13), 9), sequentialEffect, null)
        counter.incrementAndGet()
        val homepageFlow = applyUseCase(ProductSectionFlow(upstream, 14), homepageNavigationAction, dispatcher)
        counter.incrementAndGet()
        val observableFlow =
            applyUseCase(IntentMappingFlow(ProductSectionFlow(upstream, 15), 10), observableEffect, dispatcher)
        counter.incrementAndGet()
        val secondaryFlow = applyUseCase(IntentMappingFlow(ProductSectionFlow(upstream, 16), 7), secondaryAction, dispatcher)
        counter.incrementAndGet()
        val resolverSource = SectionCollectorFlow(ProductSectionFlow(upstream, 17), 24)
        counter.incrementAndGet()
        val resolverExtraSource = SectionCollectorFlow(ProductSectionFlow(upstream, 18), 25)
        counter.incrementAndGet()
        // Three section streams are joined into one request flow, so actionResolverEffect handles
        // all of them through a single binding.
        val actionResolverFlow = applyUseCase(
            combineFlows(resolverSource, resolverExtraSource, SectionCollectorFlow(ProductSectionFlow(upstream, 19), 26)),
            actionResolverEffect, dispatcher
        )
        counter.incrementAndGet()
        val primaryFlow = applyUseCase(SectionCollectorFlow(ProductSectionFlow(upstream, 20), 27), primaryAction, null)
        counter.incrementAndGet()
        val identityNavigationFlow = applyUseCase(ProductSectionFlow(upstream, 22), identityNavigationAction, dispatcher)
        counter.incrementAndGet()
        val identityRedirectFlow = applyUseCase(ProductSectionFlow(upstream, 23), identityRedirectAction, dispatcher)
        counter.incrementAndGet()
        val sequentialResultFlow =
            applyUseCase(IntentMappingFlow(ProductSectionFlow(upstream, 24), 11), sequentialResultEffect, null)
        counter.incrementAndGet()
        val shareSource = SectionCollectorFlow(ProductSectionFlow(upstream, 25), 28)
        counter.incrementAndGet()
        val shareRequests = combineFlows(shareSource, SectionCollectorFlow(ProductSectionFlow(upstream, 26), 29))
        // Returns all 18 bindings combined; the last is built inline, sending the Share event for
        // combined sections 25 and 26 before they reach shareAction with no dispatcher.
        return combineFlows(
            listsFlow, itemsFlow, listFlow, sharedMessageFlow, buyFlow, cartItemsFlow, shoppingListNavigationFlow,
            listDetailFlow, sequentialFlow, homepageFlow, observableFlow, secondaryFlow, actionResolverFlow,
            primaryFlow, identityNavigationFlow, identityRedirectFlow, sequentialResultFlow,
            applyUseCase(
                trackEvent(
                    TransformedFlow(shareRequests, 3), analyticsApiProvider,
                    GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.FAVORITE_LIST)
                ),
                shareAction, null
            )
        )
    }
}
