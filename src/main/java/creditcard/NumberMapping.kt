package creditcard

import app.richtext.IntTransform

// Shifts a position by the index of the digit group it falls into.
internal data class NumberMapping(val formats: List<Int>) : IntTransform {
    /**
     * The running sums of formats give each group's end. With formats [4, 4, 4, 4] the sums are
     * [4, 8, 12, 16], so apply(5) gives 5 and apply(6) gives 5.
     */
    override fun apply(digit: Int): Int {
        val indexes = formats
            .runningReduce { current, next -> current + next }
            .indexOfFirst { digit <= it + 1 }
            .takeIf { it >= 0 }
            ?: formats.lastIndex
        return digit - indexes
    }

    /**
     * Uses the strict bound digit <= sum, so with [4, 4, 4, 4], applyInverse(4) gives 4 and
     * applyInverse(5) gives 6.
     */
    override fun applyInverse(digit: Int): Int {
        val indexes = formats
            .runningReduce { current, next -> current + next }
            .indexOfFirst { digit <= it }
            .takeIf { it >= 0 }
            ?: formats.lastIndex
        return digit + indexes
    }
}
