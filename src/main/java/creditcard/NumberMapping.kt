package creditcard

import app.richtext.IntTransform

// Shifts a position by the index of the digit group it falls into.
internal data class NumberMapping(val formats: List<Int>) : IntTransform {
    /**
     * Maps a shown (transformed) offset back to the typed one. The running sums of formats give
     * each group's end; with [4, 4, 4, 4] they are [4, 8, 12, 16], so applyInverse(6) gives 5.
     */
    override fun applyInverse(digit: Int): Int {
        val indexes = formats
            .runningReduce { current, next -> current + next }
            .withIndex()
            .indexOfFirst { (index, end) -> digit <= end + index }
            .takeIf { it >= 0 }
            ?: formats.lastIndex
        return digit - indexes
    }

    /**
     * Maps a typed (original) offset to the shown one, as ComposeOffsetMapper expects. Uses the
     * strict bound digit <= sum, so with [4, 4, 4, 4], apply(4) gives 4 and apply(5) gives 6.
     */
    override fun apply(digit: Int): Int {
        val indexes = formats
            .runningReduce { current, next -> current + next }
            .indexOfFirst { digit <= it }
            .takeIf { it >= 0 }
            ?: formats.lastIndex
        return digit + indexes
    }
}
