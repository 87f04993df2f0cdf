package app.watchdog.state

import cz.pridador.base.lib.detail.watchdog.model.data.PriceSelectorData

/**
 * Raw price text to check against the selector's range.
 */
data class Params(
    val price: String,
    val priceSelectorData: PriceSelectorData,
)
