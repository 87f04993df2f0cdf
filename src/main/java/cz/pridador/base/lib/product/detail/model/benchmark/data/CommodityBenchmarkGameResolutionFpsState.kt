/*
 * Grades an FPS string into four bands for display.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

public enum class CommodityBenchmarkGameResolutionFpsState() {
    Best,
    Good,
    Low,
    Unplayable,
    ;
    
    public companion object {
        /**
         * Text that does not parse counts as 0 and so gives Unplayable. For example, "145" gives
         * Best, "144" Good, "30" Low and "29" Unplayable.
         */
        public fun value(value: String): CommodityBenchmarkGameResolutionFpsState {
            val intValue = value.toIntOrNull() ?: 0
            return when {
                intValue > 144 -> Best
                intValue in 60..144 -> Good
                intValue in 30..59 -> Low
                else -> Unplayable
            }
        }
    }
}
