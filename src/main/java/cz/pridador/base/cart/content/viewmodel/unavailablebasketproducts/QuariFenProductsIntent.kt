/*
 * Closed set of Request types for the QuariFen products screen: initialization carrying a
 * CollectorScope for Unit results, sheet closing, and a continue click carrying the
 * QuariFenProducts.
 */
package cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts

import app.marker3.CollectorScope
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import app.mvi.Request
import kotlin.Unit

sealed class QuariFenProductsIntent : Request {
    data class OnViewInitialized(val resultReceiver: CollectorScope<Unit>) : QuariFenProductsIntent()
    object OnSheetClosed : QuariFenProductsIntent()
    data class OnContinueClick(val products: QuariFenProducts) : QuariFenProductsIntent()
}
