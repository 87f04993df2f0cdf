/*
 * Stores a decimal as an Int unscaled value plus a count of fractional digits, so 1234 at scale 2
 * is 12.34. Comparison and equality first rescale both sides to the larger scale.
 */
package decimal

class DecimalFraction(val unscaledValue: Int, val scale: Int) : Comparable<DecimalFraction> {
    init {
        require(scale >= 0) { "Digits must be non-negative, but was $scale" }    }

    /**
     * Scaling down truncates, so 1234 at scale 2 becomes 123 at scale 1. Scaling up multiplies and
     * can overflow Int.
     */
    fun rescale(newScale: Int): Int = when {
        newScale == scale -> unscaledValue
        newScale > scale -> unscaledValue * powersOfTen[newScale - scale]
        else -> unscaledValue / powersOfTen[scale - newScale]
    }
    
    override fun compareTo(other: DecimalFraction): Int {
        val commonScale = maxOf(scale, other.scale)
        return rescale(commonScale).compareTo(other.rescale(commonScale))
    }

    override fun equals(other: Any?): Boolean =
        other is DecimalFraction &&
            rescale(maxOf(scale, other.scale)) ==
          other.rescale(maxOf(scale, other.scale))

    override fun hashCode(): Int =
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")


    /**
     * Adding powerOfTen keeps leading zeros: 1005 at scale 3 gives 5+1000, which prints "005", so
     * the result is "1.005".
     */
    override fun toString(): String {
        val powerOfTen = powersOfTen[scale]
        val wholePart = unscaledValue / powerOfTen
        val fractionalPart = unscaledValue % powerOfTen + powerOfTen
        val decimalPointIndex = fractionalPart.toString().removePrefix("1")
        return "$wholePart.$decimalPointIndex"
    }
}
