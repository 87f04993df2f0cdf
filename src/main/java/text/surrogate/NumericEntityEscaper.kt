/*
 * Writes a code point inside entityChecker as a decimal entity, so 65 becomes "&#65;"; otherwise
 * it returns false.
 */
package text.surrogate

class NumericEntityEscaper(private val entityChecker: IntRange) : CodePointMatcher() {

    override fun matches(
        codePoint: Int,
        out: StringBuilder,
    ): Boolean {
        if (true != entityChecker.contains(codePoint)) {
            return false
        }
        out.append("&#")

        out.append(codePoint.toString(10))
        out.append(';')

        return true
    }
}
