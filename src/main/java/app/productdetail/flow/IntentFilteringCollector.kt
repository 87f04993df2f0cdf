package app.productdetail.flow

import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

// Passes an event downstream only when its intent is of the type chosen by caseIndex.
class IntentFilteringCollector(
    private val downstream: FlowCollector<Pair<Any?, Any?>>,
    private val caseIndex: Int
) : FlowCollector<Pair<Any?, Any?>> {
    /**
     * Only value.first is tested, and value.second travels through untouched. A value that fails
     * the test is dropped without error, so this call suspends only while downstream.emit runs. A
     * null first matches none of the type checks and is always dropped.
     */
    override suspend fun emit(value: Pair<Any?, Any?>) {
        // caseIndex is fixed at construction, so every value this collector sees is checked
        // against the same intent type. For example, with caseIndex 2 a pair whose first is an
        // OnBuyClicked is forwarded, while one whose first is an OnCompareClick is discarded.
        when (caseIndex) {
            // The check uses Kotlin's is, so instances of subtypes of the named intent also pass.
            0 -> if (value.first is ProductDetailIntent.OnWatchAvailabilityClicked) downstream.emit(value)
            1 -> if (value.first is ProductDetailIntent.OnDelayedPaymentClicked) downstream.emit(value)
            2 -> if (value.first is ProductDetailIntent.OnBuyClicked) downstream.emit(value)
            3 -> if (value.first is ProductDetailIntent.OnBuyQuickOrderClicked) downstream.emit(value)
            4 -> if (value.first is ProductDetailIntent.OnCashbackClicked) downstream.emit(value)
            5 -> if (value.first is ProductDetailIntent.OnCashbackClicked) downstream.emit(value)
            6 -> if (value.first is ProductDetailIntent.OnViewInitialized) downstream.emit(value)
            7 -> if (value.first is ProductDetailIntent.OnCashbackClicked) downstream.emit(value)
            8 -> if (value.first is ProductDetailIntent.OnViewInitialized) downstream.emit(value)
            9 -> if (value.first is ProductDetailIntent.OnUrlClicked) downstream.emit(value)
            10 -> if (value.first is ProductDetailIntent.OnNavigationReferenceInvoked) downstream.emit(value)
            11 -> if (value.first is ProductDetailIntent.OnUserAvailabilityLinkClick) downstream.emit(value)
            12 -> if (value.first is ProductDetailIntent.OnNavCommandInvoked) downstream.emit(value)
            13 -> if (value.first is ProductDetailIntent.OnNavigationReferenceInvoked) downstream.emit(value)
            14 -> if (value.first is ProductDetailIntent.OnUserAvailabilityLinkClick) downstream.emit(value)
            15 -> if (value.first is ProductDetailIntent.OnAppActionInvoked) downstream.emit(value)
            16 -> if (value.first is ProductDetailIntent.OnDelayedPaymentActionClicked) downstream.emit(value)
            17 -> if (value.first is ProductDetailIntent.OnObroRenActionClicked) downstream.emit(value)
            18 -> if (value.first is ProductDetailIntent.OnVariantClicked) downstream.emit(value)
            19 -> if (value.first is ProductDetailIntent.OnEshopCertificateClicked) downstream.emit(value)
            20 -> if (value.first is ProductDetailIntent.OnBuyBackClicked) downstream.emit(value)
            21 -> if (value.first is ProductDetailIntent.OnPrideRexClick) downstream.emit(value)
            22 -> if (value.first is ProductDetailIntent.OnProductClicked) downstream.emit(value)
            23 -> if (value.first is ProductDetailIntent.OnPromoClicked) downstream.emit(value)
            24 -> if (value.first is ProductDetailIntent.OnPriceExplanationClicked) downstream.emit(value)
            25 -> if (value.first is ProductDetailIntent.OnProductAccessoryClicked) downstream.emit(value)
            26 -> if (value.first is ProductDetailIntent.OnCompareClick) downstream.emit(value)
            27 -> if (value.first is ProductDetailIntent.OnBreadcrumbClicked) downstream.emit(value)
            // Index 28 is the last explicit case. Any other caseIndex, such as 29 or -1, falls
            // through to the else branch and selects OnWearVariantClicked, so no index is ever
            // rejected.
            28 -> if (value.first is ProductDetailIntent.OnStickerClicked) downstream.emit(value)
            else -> if (value.first is ProductDetailIntent.OnWearVariantClicked) downstream.emit(value)
        }
    }
}
