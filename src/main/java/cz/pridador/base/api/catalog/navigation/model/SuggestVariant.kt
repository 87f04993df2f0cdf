/*
 * Enumerates the suggest variants and turns numeric codes into them.
 */
package cz.pridador.base.api.catalog.navigation.model

enum class SuggestVariant {
    Baseline, A;
    companion object {
        /**
         * Maps 0 to Baseline and 1 to A; any other number, such as 5 or -1, falls back to
         * Baseline.
         */
        fun fromLong(l: Long): SuggestVariant = when (l) {
            0L -> Baseline
            1L -> A
            else -> Baseline
        }
    }
}
