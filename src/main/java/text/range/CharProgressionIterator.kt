/*
 * Iterates character codes from first to last by step and returns each code as a Char.
 */
package text.range

internal class CharProgressionIterator(
    first: Char,
    last: Char,
    step: Int
) : Iterator<Char> {
    private val step: Int = step
    private val finalElement: Int = last.code
    private var hasNext: Boolean = if (step > 0) first.code <= last.code else first.code >= last.code
    /**
     * With no elements, next starts at last and hasNext is false, so the first next() call throws.
     */
    private var next: Int = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun next(): Char {
        val value = next
        // Iteration stops only on an exact hit of last: 'a'..'c' with step 1 yields a, b, c.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
