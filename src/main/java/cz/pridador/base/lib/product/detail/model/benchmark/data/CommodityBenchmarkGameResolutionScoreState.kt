/*
 * Maps the numeric score codes from the response to named states.
 */
package cz.pridador.base.lib.product.detail.model.benchmark.data

public enum class CommodityBenchmarkGameResolutionScoreState(public val value: Int) {
    Unknown(value = 0),
    Ok(value = 1),
    NotPlayable(value = 2),
    NotSupported(value = 3),
    NotTested(value = 4),
    ;

    public companion object {
        /**
         * Searches the entries in order and returns null for a code with no entry, such as 5, so
         * the caller picks the fallback.
         */
        public fun valueOf(value: Int): CommodityBenchmarkGameResolutionScoreState? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
