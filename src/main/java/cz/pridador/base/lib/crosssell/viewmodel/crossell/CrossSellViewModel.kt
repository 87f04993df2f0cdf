/*
 * Turns a shared stream of UI requests into view states for the cross-sell screen. Each use-case
 * object is built once per view model from the injected repositories and routers, plus intent and
 * click callbacks that point back at this view model. transform picks subsets of requests with
 * filters and mappers and hands each subset to its use case through applyUseCase. It then merges
 * every resulting flow into one view-state flow, and each call also increments the shared
 * launchCount counter.
 */
package cz.pridador.base.lib.crosssell.viewmodel.crossell

import actionresolving.ActionResolvingProvider
import app.productdetail.continuation.ViewModelOwner
import app.callbacks.ViewModelActionFactory
import cartapi.BuyCommonRepository
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.drawing.ActionModelHolder
import cartevents.CartEventStore
import app.cart.navigation.CartContentNavigationRouter
import chat.ViewModelContract
import cz.pridador.base.api.chat.api.model.request.ChatInitParams
import app.crosssell.DeliveryPlacesRepository
import kotlinx.coroutines.Dispatchers
import app.crosssell.effects.ContentStateReducer
import app.crosssell.effects.CrossSellClickHandler
import effects.CrossSellEventFilter
import app.crosssell.effects.CrossSellIntentAction
import app.crosssell.effects.CrossSellLoadCombiner
import effects.CrossSellMappingFlow
import app.crosssell.effects.CrossSellViewState
import eventfilters.EventTypeFilter
import eventmapping.EventMappingFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import flows.TransformedFlow
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder
import app.ui.compose2.LambdaDispatcher
import app.coroutine.ViewModelLoaderFactory
import mapping.MappedEventFlow
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.auth.form.ActionResolvingTransformer
import webnavigation.WebNavigationRouter

/**
 * Starts from an empty CrossSellViewState. The constructor parameters are used only to build the
 * private stores below, so none of them is kept as a field of its own.
 */
class CrossSellViewModel(
  crossSellRepository: DeliveryPlacesRepository,
  buyCommonRepository: BuyCommonRepository,
  cartRepository: CartItemsRepository,
  cartContentNavigator: CartContentNavigationRouter,
  webNavigationRouter: WebNavigationRouter,
  actionResolvingProvider: ActionResolvingProvider,
  mutableSharedEventMessageSource: EventMessagePresenter
) : BaseViewModel<CrossSellViewState>(CrossSellViewState()), ViewModelContract {
  /**
   * Fixed chat parameters; getInitParams returns this same value on every call.
   */
  private val crossSellChatParams: ChatInitParams = ChatInitParams.CrossSell

  /**
   * Receives the merged cross-sell request stream from transform. The repository is paired with
   * intent and click callbacks that are told apart only by their numeric argument.
   */
  private val crossSellStore = ViewModelLoaderFactory(
    crossSellRepository,
    CrossSellIntentAction(this, 0),
    CrossSellLoadCombiner(this),
    CrossSellIntentAction(this, 1),
    CrossSellClickHandler(this, 2),
  )

      /**
       * Receives requests from filter 2 after EventMappingFlow, and needs both the buy and the
       * cart repository.
       */
      private val buyCommonStore = ViewModelOwner(
      buyCommonRepository,
      cartRepository,
      CrossSellIntentAction(this, 2),
      CrossSellIntentAction(this, 3),
      CrossSellClickHandler(this, 3),
  )

      /**
       * Receives requests of type 24; navigation goes through a ContentStateReducer that wraps the
       * web router.
       */
      private val webNavigationHandler = ViewModelActionFactory(
      this,
      4,
      ContentStateReducer(
        webNavigationRouter,
        0
      ),
  )

      /**
       * Built the same way as cartTotalsHandler and differs only in the LambdaDispatcher argument;
       * it receives requests from filter 7.
       */
      private val cartItemsHandler = ViewModelActionFactory(
      this,
      4,
      LambdaDispatcher(
        10
      ),
  )

      /**
       * Receives the merged requests of types 25 and 26.
       */
      private val cartTotalsHandler = ViewModelActionFactory(
      this,
      4,
      LambdaDispatcher(
        11
      ),
  )

      /**
       * Receives the merged stream of three cart filters, and is the only store given the event
       * message presenter.
       */
      private val cartEventStore = CartEventStore(
        cartRepository,
        mutableSharedEventMessageSource,
        CrossSellIntentAction(this, 4),
        CrossSellClickHandler(this, 4),
        CrossSellClickHandler(this, 5),
        CrossSellIntentAction(this, 5),
        CrossSellClickHandler(this, 6),
  )

      /**
       * Receives requests from filter 6 after CrossSellMappingFlow.
       */
      private val cartActionStore = ActionModelHolder(
      cartRepository,
      CrossSellIntentAction(this, 6),
      CrossSellIntentAction(this, 7),
      CrossSellClickHandler(this, 7),
  )

      /**
       * Receives the merged action streams of types 27 and 28 and resolves them through the
       * injected provider.
       */
      private val actionResolver = ActionResolvingTransformer(
      actionResolvingProvider,
      CrossSellIntentAction(this, 8),
      CrossSellClickHandler(this, 0),
      CrossSellClickHandler(this, 1),
  )

      override fun getInitParams(): ChatInitParams = crossSellChatParams

      // Binds every filtered event stream to its use case (counting each binding) and merges the results.
      override fun transform(events: SharedFlow<app.mvi.Request>): Flow<ViewState> {
        // launchCount is incremented with incrementAndGet 14 times per call, so calling transform
        // twice raises it by 28.
        val counter = launchCount
        counter.incrementAndGet()
        // Type 29 requests pass through TransformedFlow and then MappedEventFlow before they join
        // the cross-sell stream.
        val selectionEvents = MappedEventFlow(TransformedFlow(EventTypeFilter(events, 29), 1), 10)
        counter.incrementAndGet()
        val firstCrossSellEvents = CrossSellEventFilter(events, 0)
        counter.incrementAndGet()
        // Both inputs to crossSellStore go into one flow: the selection stream, and filters 0 and
        // 1 joined by ErrorHandlerHolder.combine with a CrossSellOfferCombiner.
        val crossSellEvents = merge(
          selectionEvents,
          ErrorHandlerHolder.combine(firstCrossSellEvents, CrossSellEventFilter(events, 1), CrossSellOfferCombiner())
        )
        // This one dispatcher is given to every applyUseCase call in this method.
        val dispatcher = Dispatchers.Default
        val crossSellFlow = crossSellEvents.applyUseCase(crossSellStore, dispatcher)
        counter.incrementAndGet()
        val buyEvents = CrossSellEventFilter(events, 2)
        val buyFlow = EventMappingFlow(buyEvents, 26).applyUseCase(buyCommonStore, dispatcher)
        counter.incrementAndGet()
        val firstCartEvents = EventMappingFlow(CrossSellEventFilter(events, 3), 27)
        counter.incrementAndGet()
        val secondCartEvents = EventMappingFlow(CrossSellEventFilter(events, 4), 28)
        counter.incrementAndGet()
        val thirdCartEvents = CrossSellEventFilter(events, 5)
        // Filters 3 and 4 go through EventMappingFlow and filter 5 through CrossSellMappingFlow;
        // merging them lets one store handle all three.
        val cartFlow = merge(firstCartEvents, secondCartEvents, CrossSellMappingFlow(thirdCartEvents, 2))
          .applyUseCase(cartEventStore, dispatcher)
        counter.incrementAndGet()
        val cartActionEvents = CrossSellEventFilter(events, 6)
        val cartActionFlow = CrossSellMappingFlow(cartActionEvents, 3).applyUseCase(cartActionStore, dispatcher)
        counter.incrementAndGet()
        val cartItemsEvents = CrossSellEventFilter(events, 7)
        val cartItemsFlow = EventMappingFlow(cartItemsEvents, 29).applyUseCase(cartItemsHandler, dispatcher)
        counter.incrementAndGet()
        val webEvents = EventTypeFilter(events, 24)
        val webFlow = CrossSellMappingFlow(webEvents, 4).applyUseCase(webNavigationHandler, dispatcher)
        counter.incrementAndGet()
        val firstTotalsEvents = EventTypeFilter(events, 25)
        counter.incrementAndGet()
        // Types 25 and 26 are merged without any mapping, so both reach cartTotalsHandler exactly
        // as filtered.
        val totalsFlow = merge(firstTotalsEvents, EventTypeFilter(events, 26)).applyUseCase(cartTotalsHandler, dispatcher)
        counter.incrementAndGet()
        val firstActionEvents = CrossSellMappingFlow(EventTypeFilter(events, 27), 0)
        counter.incrementAndGet()
        val secondActionEvents = EventTypeFilter(events, 28)
        // merge collects all eight flows at once and emits states in the order they arrive, so no
        // store's output waits for another's. The last entry merges the two action streams first,
        // so that actionResolver gets a single input.
        return merge(
          crossSellFlow,
          buyFlow,
          cartFlow,
          cartActionFlow,
          cartItemsFlow,
          webFlow,
          totalsFlow,
          merge(firstActionEvents, CrossSellMappingFlow(secondActionEvents, 1)).applyUseCase(actionResolver, dispatcher)
        )
        }

    }
