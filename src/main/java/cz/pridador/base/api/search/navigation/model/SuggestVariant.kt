/*
 * Enumerates the suggest variants; fromLong maps 0, 1, 4 and 5 to them, and any other index, such
 * as 2 or -1, to Baseline.
 */
package cz.pridador.base.api.search.navigation.model

enum class SuggestVariant {
    Baseline,
    A,
    D,
    E;

    companion object {
        fun fromLong(index: Long) = when (index) {
            0L -> Baseline
            1L -> A
            4L -> D
            5L -> E
            else -> Baseline
        }
    }
}
