/*
 * Requests the watchdog screen sends to its view model. They cover price selection, the stock and
 * price toggles, email edits, setting the watchdog and its completion, closing, reloading, and the
 * initial OnViewInitialized that carries the navigation params.
 */
package cz.pridador.base.lib.detail.watchdog.viewmodel

import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import app.mvi.Request

internal sealed class WatchdogIntent : Request {
    /**
     * Carries the selector value together with its step, leaving the conversion to a price to the
     * view model.
     */
    data class OnPriceSelectedByIndex(val value: Float, val priceSelectorStep: Float) : WatchdogIntent()
    data class OnPriceSelectedByString(val price: String) : WatchdogIntent()
    data class OnWatchInStockChanged(val watchInStock: Boolean) : WatchdogIntent()
    data class OnPriceEnabledChanged(val watchPrice: Boolean) : WatchdogIntent()
    data class OnEmailChanged(val email: String) : WatchdogIntent()
    object OnSetWatchdogClicked : WatchdogIntent()
    object OnSetWatchdogFinished : WatchdogIntent()
    data class OnViewInitialized(val watchdogParams: WatchdogParams) : WatchdogIntent()
    object OnWatchdogClosed : WatchdogIntent()
    object OnReload : WatchdogIntent()
}
