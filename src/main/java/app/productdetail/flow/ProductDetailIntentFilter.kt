/*
 * Filters a flow of pairs by the intent held in each pair's first element, forwarding the whole
 * pair to a downstream collector only when the check chosen by a fixed index passes. Each instance
 * applies one check and keeps no state between emissions. Indices 0 to 7 read fields of an
 * expected intent type, while 8 onward are plain type tests, and the else branch catches every
 * other index.
 */
package app.productdetail.flow

import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a value on to [apply] only when its intent matches the check chosen by [filterIndex].
 */
class ProductDetailIntentFilter(
    val apply: FlowCollector<Any?>,
    val filterIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Every value must be a kotlin.Pair; anything else throws ClassCastException here, and a null
     * value fails the same cast, so no branch is null-tolerant.
     */
    private val Any?.event: Any?
        get() = (this as kotlin.Pair<*, *>).first

    /**
     * A rejected value is dropped by returning without emitting, and an accepted one is forwarded
     * as the whole pair, not just its intent.
     */
    override suspend fun emit(value: Any?) {
        when (filterIndex) {
            // Branches 0 to 7 cast unchecked, so their upstream must carry only the expected
            // intent type, since any other intent throws ClassCastException instead of being
            // skipped. Here a click on an already selected variant is dropped.
            0 ->
                if (!(value.event as ProductDetailIntent.OnProductVariantClicked).variant.isSelected) {
                    apply.emit(value)
                }
            // Indices 1 and 6 split breadcrumb clicks on whether data is null, so each breadcrumb
            // click passes exactly one of them.
            1 ->
                if ((value.event as ProductDetailIntent.OnBreadcrumbClicked).breadcrumb.data == null) {
                    apply.emit(value)
                }
            // Indices 2, 3 and 4 split cashback clicks by params.type: type 2 goes to 3, type 4
            // goes to 4, and any other type, e.g. 7, goes to 2.
            2 ->
                if ((value.event as ProductDetailIntent.OnCashbackClicked).productCashback.params.type !in listOf(4, 2)) {
                    apply.emit(value)
                }
            3 ->
                if ((value.event as ProductDetailIntent.OnCashbackClicked).productCashback.params.type == 2) {
                    apply.emit(value)
                }
            4 ->
                if ((value.event as ProductDetailIntent.OnCashbackClicked).productCashback.params.type == 4) {
                    apply.emit(value)
                }
            // Indices 5 and 7 split buy-back clicks on an exact, case-sensitive match of appLink
            // against the literal, and any other link passes here.
            5 ->
                if ((value.event as ProductDetailIntent.OnBuyBackClicked).appAction.appLink != "anonymousBuyoutLandingPage") {
                    apply.emit(value)
                }
            6 ->
                if ((value.event as ProductDetailIntent.OnBreadcrumbClicked).breadcrumb.data != null) {
                    apply.emit(value)
                }
            7 ->
                if ((value.event as ProductDetailIntent.OnBuyBackClicked).appAction.appLink == "anonymousBuyoutLandingPage") {
                    apply.emit(value)
                }
            // From here on, an intent of another type is dropped quietly, though a value that is
            // not a pair still fails the cast in event.
            8 ->
                if (value.event is ProductDetailIntent.OnReload) {
                    apply.emit(value)
                }
            9 ->
                if (value.event is ProductDetailIntent.OnActionReloadClicked) {
                    apply.emit(value)
                }
            10 ->
                if (value.event is ProductDetailIntent.OnDescriptionClicked) {
                    apply.emit(value)
                }
            11 ->
                if (value.event is ProductDetailIntent.OnParamsClicked) {
                    apply.emit(value)
                }
            12 ->
                if (value.event is ProductDetailIntent.OnObroRenClicked) {
                    apply.emit(value)
                }
            13 ->
                if (value.event is ProductDetailIntent.OnShareClicked) {
                    apply.emit(value)
                }
            14 ->
                if (value.event is ProductDetailIntent.OnAddToFavouritesClicked) {
                    apply.emit(value)
                }
            15 ->
                if (value.event is ProductDetailIntent.OnImageClicked) {
                    apply.emit(value)
                }
            16 ->
                if (value.event is ProductDetailIntent.OnViewInitialized) {
                    apply.emit(value)
                }
            17 ->
                if (value.event is ProductDetailIntent.OnUserPhotosClicked) {
                    apply.emit(value)
                }
            18 ->
                if (value.event is ProductDetailIntent.OnVideoClicked) {
                    apply.emit(value)
                }
            // Passes every breadcrumb click regardless of data, so it overlaps both index 1 and
            // index 6.
            19 ->
                if (value.event is ProductDetailIntent.OnBreadcrumbClicked) {
                    apply.emit(value)
                }
            20 ->
                if (value.event is ProductDetailIntent.OnDecreaseRelatedProductClicked) {
                    apply.emit(value)
                }
            21 ->
                if (value.event is ProductDetailIntent.OnDecreaseAccessoryClicked) {
                    apply.emit(value)
                }
            22 ->
                if (value.event is ProductDetailIntent.OnDecreaseProductClicked) {
                    apply.emit(value)
                }
            23 ->
                if (value.event is ProductDetailIntent.OnIncreaseRelatedProductClicked) {
                    apply.emit(value)
                }
            24 ->
                if (value.event is ProductDetailIntent.OnIncreaseAccessoryClicked) {
                    apply.emit(value)
                }
            25 ->
                if (value.event is ProductDetailIntent.OnIncreaseProductClicked) {
                    apply.emit(value)
                }
            26 ->
                if (value.event is ProductDetailIntent.OnBuyAccessoryClicked) {
                    apply.emit(value)
                }
            // Passes every variant click, including the already selected ones that index 0 drops.
            27 ->
                if (value.event is ProductDetailIntent.OnProductVariantClicked) {
                    apply.emit(value)
                }
            28 ->
                if (value.event is ProductDetailIntent.OnBuyProductClicked) {
                    apply.emit(value)
                }
            else ->
                if (value.event is ProductDetailIntent.OnWatchdogClicked) {
                    // The else branch takes any index outside 0 to 28, including negative ones, so
                    // an out-of-range index silently filters for watchdog clicks rather than
                    // failing.
                    apply.emit(value)
                }
        }
    }
}
