/*
 * Holds a price selector's range, its optional current value, and an enabled flag that is false by
 * default.
 */
package cz.pridador.base.lib.detail.watchdog.model.data

internal data class PriceSelectorData(
    val enabled: Boolean = false,
    val minValue: Float,
    val maxValue: Float,
    val priceSelectorValue: Float?
)
