/*
 * Narrows a flow of pairs to one kind of product-detail intent. Each emitted pair is checked
 * against the ProductDetailIntent subtype chosen by a fixed integer code, then either forwarded to
 * the wrapped collector or dropped. The code is set at construction and read on every emit, so one
 * instance always filters for the same subtype. Building several instances with different codes
 * splits one stream by intent type.
 */
package app.productdetail.flow

import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value on to [downstream] only when its intent is the type selected by [intentType].
 */
class IntentFilterCollector(
    val downstream: FlowCollector<kotlin.Pair<*, *>>,
    val intentType: Int,
) : FlowCollector<kotlin.Pair<*, *>> {

    /**
     * Only the type of the first element decides the outcome; the other part of the pair is never
     * inspected, and each intentType code selects exactly one ProductDetailIntent subtype.
     */
    override suspend fun emit(value: kotlin.Pair<*, *>) {
        // The code is compared afresh on each emission, and codes 0 through 28 each have their own
        // branch. For example, with intentType 14 a pair (OnViewResumed, x) is forwarded, while
        // (OnViewPaused, x) is dropped silently, with nothing emitted and no error raised.
        when (intentType) {
            10 -> {
                // A null first element fails every is check, so a pair like (null, x) is dropped
                // under any code. Forwarding runs in the caller's coroutine, so any suspension or
                // exception from downstream reaches whoever called emit.
                if (value.first is ProductDetailIntent.OnViewInitialized) downstream.emit(value)
            }
            14 -> {
                if (value.first is ProductDetailIntent.OnViewResumed) downstream.emit(value)
            }
            15 -> {
                if (value.first is ProductDetailIntent.OnViewPaused) downstream.emit(value)
            }
            21 -> {
                if (value.first is ProductDetailIntent.OnToolbarArrowClicked) downstream.emit(value)
            }
            0 -> {
                if (value.first is ProductDetailIntent.OnUserAvailabilityEditClick) downstream.emit(value)
            }
            4 -> {
                if (value.first is ProductDetailIntent.OnReviewsClick) downstream.emit(value)
            }
            5 -> {
                if (value.first is ProductDetailIntent.OnWriteReviewClick) downstream.emit(value)
            }
            6 -> {
                if (value.first is ProductDetailIntent.OnDiscussionClick) downstream.emit(value)
            }
            28 -> {
                if (value.first is ProductDetailIntent.OnBuyBackClicked) downstream.emit(value)
            }
            1 -> {
                if (value.first is ProductDetailIntent.OnDeliveryPromoClicked) downstream.emit(value)
            }
            23 -> {
                if (value.first is ProductDetailIntent.OnFeedbackCallClicked) downstream.emit(value)
            }
            24 -> {
                if (value.first is ProductDetailIntent.OnFeedbackEmailClicked) downstream.emit(value)
            }
            25 -> {
                if (value.first is ProductDetailIntent.OnFeedbackClicked) downstream.emit(value)
            }
            13 -> {
                if (value.first is ProductDetailIntent.OnImageChanged) downstream.emit(value)
            }
            26 -> {
                if (value.first is ProductDetailIntent.OnReviewTooltipClick) downstream.emit(value)
            }
            7 -> {
                if (value.first is ProductDetailIntent.OnPriceInfoClick) downstream.emit(value)
            }
            8 -> {
                if (value.first is ProductDetailIntent.OnServiceClicked) downstream.emit(value)
            }
            9 -> {
                if (value.first is ProductDetailIntent.OnServiceInfoClicked) downstream.emit(value)
            }
            16 -> {
                if (value.first is ProductDetailIntent.OnGotoLibraryClicked) downstream.emit(value)
            }
            17 -> {
                if (value.first is ProductDetailIntent.OnEbookPreviewClicked) downstream.emit(value)
            }
            18 -> {
                if (value.first is ProductDetailIntent.OnAudiobookPreviewClicked) downstream.emit(value)
            }
            19 -> {
                if (value.first is ProductDetailIntent.OnAudiobookPreviewLoaded) downstream.emit(value)
            }
            20 -> {
                if (value.first is ProductDetailIntent.OnAudiobookPreviewError) downstream.emit(value)
            }
            2 -> {
                if (value.first is ProductDetailIntent.OnDownloadFileClicked) downstream.emit(value)
            }
            3 -> {
                if (value.first is ProductDetailIntent.OnProducerRootClick) downstream.emit(value)
            }
            11 -> {
                if (value.first is ProductDetailIntent.OnHookClicked) downstream.emit(value)
            }
            12 -> {
                if (value.first is ProductDetailIntent.OnTransportServiceClicked) downstream.emit(value)
            }
            27 -> {
                if (value.first is ProductDetailIntent.OnShowArModelClicked) downstream.emit(value)
            }
            22 -> {
                // The branches follow neither code order nor subtype order. Each code from 0 to 28
                // appears exactly once, so the order never changes which branch is taken.
                if (value.first is ProductDetailIntent.OnSectionClicked) downstream.emit(value)
            }
            else -> {
                // Any code outside 0..28, such as -1 or 29, lands here and filters exactly like
                // code 10, passing only pairs whose first element is OnViewInitialized.
                if (value.first is ProductDetailIntent.OnViewInitialized) downstream.emit(value)
            }
        }
    }
}
