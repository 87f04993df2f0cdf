/*
 * Holds extension functions that each do one suspending step on their receiver, such as awaiting a
 * subscriber count, emitting Unit, paging a repository, invoking an action, handing pending text
 * to a handler, or parking a continuation. Most cast a repository or target field to a concrete
 * class and return the result as Any?, so callers get no static type. The suppressed checks let
 * this code reach members and types that would otherwise be invisible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cache

import app.adapters.TaggedWrapper
import app.afterorder.payment.QuickOrderRepositoryImpl
import app.box2box.Box2BoxRepositoryImpl
import app.box2box.orders.Box2BoxOrdersSource
import app.buyback.BuybackRepository
import app.buyback.FormHolder5
import app.cart.CartRepositoryImpl
import app.cart.collect.OrderPaymentState
import app.cart.summary.CartSummaryFormBuilder
import app.cart.summary.ProductListComposable
import app.delegates.Delegate
import app.fetch.DeliveryPaymentViewModel
import app.flow.emit.ScopeLauncher
import app.flow13.CacheLoader
import app.flow13.Tracker
import app.intent2.Action
import app.intent2.ActionContext
import app.marker3.CollectorScope
import app.mvi.ConfirmIntent
import app.productdetail.ui.ServerTimeoutAction
import app.quickorder.payment.QuickOrderFlowOperator
import app.settings.Session
import app.settings.countries.CountryListLoader
import app.subscription2.SubscriptionRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bodies of parameterless suspend lambdas; each one works on the object it captured.
 */
internal suspend fun MutableSharedFlow<*>.collectSource(): Any? {
    val config = subscriptionCount
    // Suspends until the subscriber-count flow yields a value that the ServerTimeoutAction
    // predicate accepts, then returns that count.
    return config.first(ServerTimeoutAction(2, 1, null))
}

internal suspend fun FlowCollector<Unit>.emitUnit(): Any? {
    // Whatever emit returns is passed back, so the caller receives Unit.
    return emit(Unit)
}

internal suspend fun DeliveryPaymentViewModel.resetPayment() {
    resetPaymentSelection()
}

internal suspend fun Box2BoxOrdersSource.loadOrdersFromHolder(): Any? {
    // A repository of any other class makes this cast throw ClassCastException, as with the other
    // casts below.
    return (repository as Box2BoxRepositoryImpl).loadNextOrders()
}

internal suspend fun Box2BoxOrdersSource.loadActiveOrdersFromHolder(): Any? {
    return (repository as Box2BoxRepositoryImpl).loadNextActiveOrders()
}

internal suspend fun CollectorScope.launchAndEmit(): Any? {
    // Calls launch before emitting, so whatever it starts is under way before Unit goes to
    // ScopeLauncher.channel.
    launch()
    val channel = ScopeLauncher.channel
    val deferred = Unit
    return channel.emit(deferred)
}

internal suspend fun FormHolder5.loadNextProducts(): Any? {
    return (repository as BuybackRepository).getNextProductsPage()
}

internal suspend fun TaggedWrapper.runAction(): Any? {
    // Passes a context holding null and returns the outcome's getOrNull() value rather than the
    // outcome itself.
    val actionResult = (target as Action).invoke(ActionContext(null))
    return actionResult.getOrNull()
}

internal suspend fun Session.fetchCountriesFrom(): Any? {
    return (loader as CountryListLoader).fetchCountries()
}

internal suspend fun Tracker.loadAnnotated(): Any? {
    // Returns Unit at once when there is no pending text; otherwise hands the pair's two parts to
    // textHandler, which is skipped when null.
    val item = pendingText() ?: return Unit
    textHandler?.handleText(item.first, item.second)
    return Unit
}

internal suspend fun CacheLoader.loadText(): Any? {
    // Waits on awaitReady before reading the text, and done becomes true even when there is no
    // text or no handler.
    awaitReady()
    pendingText()?.let { item ->
        textHandler?.handleText(item.first, item.second)
    }
    done = true
    return Unit
}

internal suspend fun QuickOrderFlowOperator.submitQuickOrder(): Any? {
    // The submit result is discarded; once submit returns, the caller always gets
    // ConfirmIntent(Unit).
    val repo = repository
    (repo as QuickOrderRepositoryImpl).submit()
    return ConfirmIntent(Unit)
}

internal suspend fun CartSummaryFormBuilder.buildCartSummary(): Any? {
    return (cartRepository as CartRepositoryImpl).loadCart()
}

internal suspend fun ProductListComposable.buildProductList(): Any? {
    return (cartRepository as CartRepositoryImpl).loadCart()
}

internal suspend fun SubscriptionRepository.loadNextTransactions(): Any? {
    return pagination.getNext()
}

internal suspend fun OrderPaymentState.awaitSubscriber(): Any? {
    // Suspends until the stored continuation is resumed elsewhere
    return suspendCancellableCoroutine<Unit> { continuation ->
        waitingState.update(true)
        pendingContinuation = continuation
    }
}

internal suspend fun Delegate.runDelegateAction(): Any? {
    // Works like runAction, but takes the action from the delegate's action field.
    val actionResult = (action as Action).invoke(ActionContext(null))
    return actionResult.getOrNull()
}
