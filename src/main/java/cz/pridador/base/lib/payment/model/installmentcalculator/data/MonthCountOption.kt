/*
 * Selectable month-count entry whose cache id comes from count alone; for example, count 12 gives
 * "month-count-12", so label and selection never change the id.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import app.cache.CacheConfig

data class MonthCountOption(
    val label: String,
    val count: Int,
    val isSelected: Boolean,
) : CacheConfig {
    override val id = "month-count-".plus(count)
    override val allowCountedDuplicates = false
}
