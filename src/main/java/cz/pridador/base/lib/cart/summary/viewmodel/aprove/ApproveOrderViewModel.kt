/*
 * Turns approve-order requests into side effects, starting from an EmptyResponse state, with
 * Dispatchers.IO passed to each branch. Each init emits CartSummaryRequest.Submit. Info clicks
 * pass the latest init url to the web router. Back clicks emit a summary error. The three branches
 * run side by side in one merged flow, so no branch waits on another.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.aprove

import approveorder.EmptyResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.mvi.withLatestFrom
import webnavigation.WebNavigationRouter
import kotlinx.coroutines.flow.filterIsInstance

class ApproveOrderViewModel(
    private val webNavigationRouter: WebNavigationRouter,
) : BaseViewModel(initial = EmptyResponse()) {

    /**
     * Gets only non-null urls, because the info branch filters out nulls before this effect.
     */
    private val navigationEffect = effect { url: String -> webNavigationRouter.handleToken(url) }
    /**
     * Ignores the url, so an init with a null url still emits Submit.
     */
    private val submitEffect = effect { _: String? -> emit(CartSummaryRequest.Submit) }
    /**
     * The message is null, so this error carries no text from this screen.
     */
    private val errorEffect = effect { _: ApproveOrderIntent.OnBackClicked ->
        emit(CartSummaryError.Summary(message = null))
    }

    override fun transform(upstream: kotlinx.coroutines.flow.SharedFlow<Request>) = with(upstream) {
        // Each info click takes the url of the latest init; a click before any init, or an init
        // alone, emits nothing.
        merge(
            filterIsInstance<ApproveOrderIntent.OnInfoClicked>()
                .withLatestFrom(filterIsInstance<ApproveOrderIntent.OnViewInitialized>()) { _, initialized -> initialized.url }
                .filterNotNull()
                .applyUseCase(navigationEffect, Dispatchers.IO),
            filterIsInstance<ApproveOrderIntent.OnViewInitialized>()
                .map { it.url }
                .applyUseCase(submitEffect, Dispatchers.IO),
            filterIsInstance<ApproveOrderIntent.OnBackClicked>()
                .applyUseCase(errorEffect, Dispatchers.IO),
        )
    }
}
