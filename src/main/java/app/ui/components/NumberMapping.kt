package app.ui.components

import androidx.compose.ui.text.input.OffsetMapping

/**
 * formats lists digit group sizes; one separator is inserted after each group except the last.
 */
data class NumberMapping(val formats: List<Int>) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        // Index of the first group whose cumulative end reaches the offset.
        var prevEndPoint = -1
        // Cumulative ends, e.g. [3, 3, 4] gives [3, 6, 10]; offset 5 falls in group 1 and maps to
        // 6.
        for ((index, range) in formats.runningReduce { acc, i -> acc + i }
            .withIndex()) {
            if (offset <= range) {
                prevEndPoint = index
                break
            }
        }
        val index = (if (prevEndPoint < 0) null else prevEndPoint)
            ?: formats.lastIndex
        return offset + index
    }

    override fun transformedToOriginal(offset: Int): Int {
        var prevEndPoint = -1
        for ((index, range) in formats.runningReduce { acc, i -> acc + i }
            .withIndex()) {
            // Adding the index accounts for the separators before this group's end, e.g.
            // transformed offset 7 with ends [3, 6, 10] is in group 1 and maps back to 6.
            if (offset <= range + index) {
                prevEndPoint = index
                break
            }
        }
        val index = (if (prevEndPoint < 0) null else prevEndPoint)
            ?: formats.lastIndex
        return offset - index
    }
}
