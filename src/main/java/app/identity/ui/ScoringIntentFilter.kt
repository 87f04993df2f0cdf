/*
 * Routes each incoming value to a single downstream collector according to the fixed integer
 * passed at construction. Most variants expect a Pair and either forward the whole pair when its
 * first component has a given intent type, or unwrap one property and forward that instead.
 * Variants 0, 1 and 2 expect a view state or order detail directly. Nothing is kept between calls,
 * so one instance can serve a flow for its whole life.
 */
package app.identity.ui

import cz.pridador.base.api.order.api.model.data.OrderDetail
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedIntent
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentIntent
import app.flow.map.LoginViewState
import app.dynamicform.flow.LogoutViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows; [variant] selects whether a value is filtered by its intent type
 * or mapped to the value passed on to [downstream].
 */
class ScoringIntentFilter(
private val downstream: FlowCollector<Any?>,
private val variant: Int,
): FlowCollector<Any?> {
    /**
     * The variant is read on every call, so each emitted value goes through the same branch. Any
     * branch that casts throws ClassCastException when the value has another shape, and it does
     * not just skip the value.
     */
    override suspend fun emit(value: Any?) {
when (variant) {
    // Filter branches such as this one pass the pair on unchanged only when its first element is
    // the named intent. Any other pair is dropped without error. Several variants, for example 17,
    // 21, 23, 25, 26 and 28, apply the same OnViewLoaded test.
    28 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnViewLoaded) {
            downstream.emit(value)
        }
    }
    27 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnReloadClicked) {
            downstream.emit(value)
        }
    }
    26 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnViewLoaded) {
            downstream.emit(value)
        }
    }
    25 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnViewLoaded) {
            downstream.emit(value)
        }
    }
    24 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnPaymentCardClicked) {
            downstream.emit(value)
        }
    }
    23 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnViewLoaded) {
            downstream.emit(value)
        }
    }
    22 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnPaymentCardClicked) {
            downstream.emit(value)
        }
    }
    21 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnViewLoaded) {
            downstream.emit(value)
        }
    }
    20 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnDismiss) {
            downstream.emit(value)
        }
    }
    19 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnCostEstimateInfoClicked) {
            downstream.emit(value)
        }
    }
    18 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnInfoClicked) {
            downstream.emit(value)
        }
    }
    17 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnViewLoaded) {
            downstream.emit(value)
        }
    }
    16 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnConfirmClicked) {
            downstream.emit(value)
        }
    }
    15 -> {
        if ((value as Pair<*, *>).first is AfterOrderPaymentIntent.OnPaymentClicked) {
            downstream.emit(value)
        }
    }
    // Mapping branches from here down to 10 do not test the type. They cast first, so a mismatched
    // intent throws instead of being filtered. When productDetailAction is null, nothing is
    // emitted.
    14 -> {
        ((value as Pair<*, *>).first as ScoringFailedIntent.OnProductClicked).product.productDetailAction?.let {
            downstream.emit(it)
        }
    }
    // Wraps the clicked url in a Load request, so downstream receives WebParams rather than the
    // intent.
    13 -> {
        WebParams(WebParams.WebRequest.Load(((value as Pair<*, *>).first as ScoringFailedIntent.OnUrlClicked).url)).let {
            downstream.emit(it)
        }
    }
    12 -> {
        ((value as Pair<*, *>).first as ScoringFailedIntent.OnNavigationClicked).navigationReference.let {
            downstream.emit(it)
        }
    }
    // Unlike its neighbours, this branch reads the pair's second element, which must itself be a
    // Pair whose first element is OnViewInitialized. An example shape is Pair(x,
    // Pair(OnViewInitialized, y)).
    11 -> {
        (((value as Pair<*, *>).second as Pair<*, *>).first as ScoringFailedIntent.OnViewInitialized).args.let {
            downstream.emit(it)
        }
    }
    10 -> {
        ((value as Pair<*, *>).first as ScoringFailedIntent.OnViewInitialized).args.let {
            downstream.emit(it)
        }
    }
    9 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnToolbarArrowClicked) {
            downstream.emit(value)
        }
    }
    8 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnUrlClicked) {
            downstream.emit(value)
        }
    }
    7 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnNavigationClicked) {
            downstream.emit(value)
        }
    }
    6 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnProductClicked) {
            downstream.emit(value)
        }
    }
    5 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnViewInitialized) {
            downstream.emit(value)
        }
    }
    4 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnReload) {
            downstream.emit(value)
        }
    }
    3 -> {
        if ((value as Pair<*, *>).first is ScoringFailedIntent.OnViewInitialized) {
            downstream.emit(value)
        }
    }
    // The value is cast and forwarded as is. A null value fails the cast, because OrderDetail is
    // non-null here.
    2 -> {
        (value as OrderDetail).let {
            downstream.emit(it)
        }
    }
    // Only a non-null sideEffect is emitted. A state without one produces no downstream value.
    1 -> {
        (value as LogoutViewState).sideEffect?.let {
            downstream.emit(it)
        }
    }
    0 -> {
        (value as LoginViewState).sideEffect?.let {
            downstream.emit(it)
        }
    }
    else -> {
        ((value as Pair<*, *>).first as AfterOrderPaymentIntent.OnPaymentClicked).payment.let {
            // Reached for any variant outside 0 to 28, such as 29 or -1. In that case the first
            // element of the pair must be OnPaymentClicked, and its payment is emitted.
            downstream.emit(it)
        }
    }
}
    }
}
