/*
 * Drives the cashback sheet. Every request the screen sends arrives on one shared flow and is
 * split by subtype. Each branch runs a handler that rewrites the single CashbackViewState, calls
 * the cart repository or shows a notice. Two subtypes fan out to two handlers each, so one tap can
 * trigger a state change and a side effect at once. All branches run on Dispatchers.Default and
 * are collected only through the merged flow that transform returns.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.cashback

import callback.CallbackUseCase
import app.cart.navigation.CartContentNavigationRouter
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.cashback.CashbackViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import repository.RepositoryActionHolder
import usecase.StateUseCase
import webnavigation.WebNavigationRouter

class CashbackViewModel(
    webNavigationRouter: WebNavigationRouter,
    cartItemsRepository: CartItemsRepository,
    cartContentNavigationRouter: CartContentNavigationRouter,
    val noticeSource: EventMessagePresenter
) : BaseViewModel<CashbackViewState>(
    CashbackViewState()
) {
    /**
     * Copies the initialization params into state. It runs at most once per transform, because its
     * input is limited to the first OnViewInitialized.
     */
    val cashbackSheetHandler = StateUseCase(this, 4) { state, params ->
        state.copy(params = params)
    }

    /**
     * Reads conditionsUrl from the state current when the click is handled, so the URL must
     * already be in state by then. The resulting destination is stored in state rather than
     * navigated to directly.
     */
    val cashbackProductHandler = StateUseCase(this, 4) { state, _ ->
        state.copy(navigation = webNavigationRouter.open(state.conditionsUrl))
    }

    /**
     * The first lambda mirrors progress into isLoading, the second opens the cart content screen
     * on success, and the third passes the error to showError.
     */
    val cartContentHandler = RepositoryActionHolder(
        cartItemsRepository,
        { isLoading -> updateState { it.copy(isLoading = isLoading) } },
        { navigate(cartContentNavigationRouter.cartContent()) },
        { error -> showError(error) }
    )

    /**
     * Reads addedToCartNotice when the click is handled, not when the handler is built, so it
     * shows whatever notice the state holds at that moment.
     */
    val cartNavigationHandler = CallbackUseCase(6) { noticeSource.show(currentState.addedToCartNotice) }

    val cashbackConditionsHandler = StateUseCase(this, 4) { state, _ ->
        state.copy(isConditionsShown = true)
    }

    val cashbackCloseHandler = StateUseCase(this, 4) { state, _ ->
        state.copy(isClosed = true)
    }

    /**
     * Every branch subscribes to the same shared intents and filters by subtype. merge collects
     * the branches concurrently, so no order is guaranteed between two handlers fed by the same
     * intent.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        val counter = launchCount
        // launchCount rises by six on each call of transform, one step for each of the six
        // branches set up here.
        counter.incrementAndGet()
        val dispatcher = Dispatchers.Default
        // Only the first initialization is handled.
        val initFlow = applyUseCase(
            intents.filterIsInstance<CashbackIntent.OnViewInitialized>().take(1).map { it.params },
            cashbackSheetHandler,
            dispatcher
        )
        counter.incrementAndGet()
        // OnProductAddedToCart feeds both this branch and cartContentFlow below. Each click
        // reaches both, so the notice and the cart action start independently.
        val cartNavigationFlow = applyUseCase(
            intents.filterIsInstance<CashbackIntent.OnProductAddedToCart>().map { Unit },
            cartNavigationHandler,
            dispatcher
        )
        counter.incrementAndGet()
        // OnConditionsClicked likewise feeds two branches: this one stores the web destination,
        // and conditionsFlow below sets isConditionsShown. Each reducer copies the state it is
        // given.
        val productFlow = applyUseCase(
            intents.filterIsInstance<CashbackIntent.OnConditionsClicked>().map { Unit },
            cashbackProductHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val cartContentFlow = applyUseCase(
            intents.filterIsInstance<CashbackIntent.OnProductAddedToCart>().map { Unit },
            cartContentHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val conditionsFlow = applyUseCase(
            intents.filterIsInstance<CashbackIntent.OnConditionsClicked>().map { Unit },
            cashbackConditionsHandler,
            dispatcher
        )
        counter.incrementAndGet()
        // The OnSheetClosed object is passed through unmapped, unlike the other branches. The
        // close reducer ignores its argument and only sets isClosed.
        return merge(
            initFlow,
            cartNavigationFlow,
            productFlow,
            cartContentFlow,
            conditionsFlow,
            applyUseCase(
                intents.filterIsInstance<CashbackIntent.OnSheetClosed>(),
                cashbackCloseHandler,
                dispatcher
            )
        )
    }
}
