/*
 * Backs the delayed-payment screen. transform splits the shared request flow by subtype and hands
 * each branch to one handler on Dispatchers.Default, then merges the results. Initialization loads
 * the user through the user repository. Buy runs the cart repository and opens the item-added
 * confirmation on success. A terms click is reduced into state, and the toolbar arrow applies a
 * fixed state update.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment

import action.ActionHolder
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import delayedpayment.DelayedPaymentViewState
import delayedpayment.GoBackBririNo
import delayedpayment.TermsWebReducer
import kotlinx.coroutines.Dispatchers
import itemadded.ItemAddedConfirmRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import serverconfig.ServerConfigRepository
import usecase.ActionUseCase
import usecase.StateUseCase
import app.router.auth.UserRepository
import webnavigation.WebNavigationRouter

class DelayedPaymentViewModel(
    webNavigationRouter: WebNavigationRouter,
    cartItemsRepository: CartItemsRepository,
    itemAddedConfirmRouter: ItemAddedConfirmRouter,
    serverConfigRepository: ServerConfigRepository,
    userCommonRepository: UserRepository
) : BaseViewModel<DelayedPaymentViewState>(
    DelayedPaymentViewState()
) {

    /**
     * Triggered only by the first OnViewInitialized. Progress goes to isLoading, the loaded user
     * is stored in state and errors go to showError.
     */
    val userHandler = ActionHolder(
        userCommonRepository,
        { isLoading -> updateState { it.copy(isLoading = isLoading) } },
        { user -> updateState { it.copy(user = user) } },
        { error -> showError(error) }
    )

    /**
     * Writes the same isLoading field as userHandler, so while both run the flag shows whichever
     * reported last. On success it opens the item-added confirmation.
     */
    val cartContentHandler = ActionHolder(
        cartItemsRepository,
        { isLoading -> updateState { it.copy(isLoading = isLoading) } },
        { navigate(itemAddedConfirmRouter.confirmation()) },
        { error -> showError(error) }
    )

    /**
     * Receives the clicked terms title. The reducer is built with the server config repository and
     * the web navigation router.
     */
    val delayedPaymentTermsHandler = StateUseCase(this, 4, TermsWebReducer(serverConfigRepository, webNavigationRouter))

    /**
     * Ignores its input and applies the GoBackBririNo update, so the back arrow is handled as a
     * state change rather than a navigate call.
     */
    val delayedPaymentNavigationHandler = ActionUseCase({ updateState(GoBackBririNo) }, 2)

    override fun transform(intents: SharedFlow<app.mvi.Request>): Flow<*> {
        val counter = launchCount
        // launchCount rises by four per transform call, one step per branch.
        counter.incrementAndGet()
        val dispatcher = Dispatchers.Default
        // Only the first initialization is handled.
        val userFlow = applyUseCase(
            intents.filterIsInstance<DelayedPaymentIntent.OnViewInitialized>().take(1).map { it.params },
            userHandler,
            dispatcher
        )
        counter.incrementAndGet()
        val cartContentFlow = applyUseCase(
            intents.filterIsInstance<DelayedPaymentIntent.OnBuyClicked>().map { Unit },
            cartContentHandler,
            dispatcher
        )
        counter.incrementAndGet()
        // Only the title is forwarded to the terms reducer; the rest of the intent is dropped.
        val termsFlow = applyUseCase(
            intents.filterIsInstance<DelayedPaymentIntent.OnTermsClicked>().map { it.title },
            delayedPaymentTermsHandler,
            dispatcher
        )
        counter.incrementAndGet()
        // merge collects all four branches concurrently. The arrow intent object is passed through
        // unmapped because its handler never reads it.
        return merge(
            userFlow,
            cartContentFlow,
            termsFlow,
            applyUseCase(
                intents.filterIsInstance<DelayedPaymentIntent.OnToolbarArrowClicked>(),
                delayedPaymentNavigationHandler,
                dispatcher
            )
        )
    }
}
