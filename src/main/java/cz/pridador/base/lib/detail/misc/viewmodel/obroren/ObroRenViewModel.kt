/*
 * Backs the ObroRen screen. transform splits the shared request flow by subtype, runs each branch
 * on Dispatchers.Default and merges them. The first initialization's params are reduced into
 * ObroRenViewState by a PaymentCardStateReducer. Buy runs the cart repository and opens cart
 * content on success, the info click goes to a web navigation action, and the toolbar arrow
 * navigates back.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.obroren

import action.ActionHolder
import obroren.ObroRenViewState
import app.cart.navigation.CartContentNavigationRouter
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import app.flow.operators.PaymentCardStateReducer
import usecase.ActionUseCase
import usecase.StateUseCase
import webnavigation.WebNavigationRouter

class ObroRenViewModel(
    webNavigationRouter: WebNavigationRouter,
    cartItemsRepository: CartItemsRepository,
    cartContentNavigationRouter: CartContentNavigationRouter
) : BaseViewModel<ObroRenViewState>(
    ObroRenViewState()
) {

    /**
     * Fed only by the first OnViewInitialized, so later initializations leave the reduced state
     * alone.
     */
    val initHandler = StateUseCase(this, 4, PaymentCardStateReducer(8))

    /**
     * Progress is mirrored into isLoading. On success the cart content screen opens, and on
     * failure the error goes to showError.
     */
    val cartContentHandler = ActionHolder(
        cartItemsRepository,
        { isLoading -> updateState { it.copy(isLoading = isLoading) } },
        { navigate(cartContentNavigationRouter.cartContent()) },
        { error -> showError(error) }
    )

    val webNavigationHandler = ActionUseCase({ url -> navigate(webNavigationRouter.open(url)) }, 2)

    /**
     * Ignores its input and calls navigateBack.
     */
    val shopNavigationHandler = ActionUseCase({ navigateBack() }, 2)

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        val counter = launchCount
        // launchCount rises by four per call, one step per branch; the fourth branch is built
        // inline inside merge.
        counter.incrementAndGet()
        val dispatcher = Dispatchers.Default
        // Only the first initialization is handled.
        val initFlow = applyUseCase(
            intents.filterIsInstance<ObroRenIntent.OnViewInitialized>().take(1).map { it.params },
            initHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val buyFlow = applyUseCase(
            intents.filterIsInstance<ObroRenIntent.OnBuyClicked>().map { Unit },
            cartContentHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val infoFlow = applyUseCase(
            intents.filterIsInstance<ObroRenIntent.OnInfoClicked>().map { Unit },
            webNavigationHandler,
            dispatcher
        )
        counter.incrementAndGet()
        // merge collects all four branches concurrently. The toolbar intent object is passed
        // unmapped because the back handler never reads it.
        return merge(
            initFlow,
            buyFlow,
            infoFlow,
            applyUseCase(
                intents.filterIsInstance<ObroRenIntent.OnToolbarArrowClicked>(),
                shopNavigationHandler,
                dispatcher
            )
        )
    }
}
