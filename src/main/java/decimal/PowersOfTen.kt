package decimal

/**
 * 10^0 .. 10^9, indexed by the exponent: every power of ten that fits in an Int. DecimalFraction
 * reads it to move between scales (up to 9 digits, as for nanoseconds).
 */
internal val powersOfTen: IntArray = intArrayOf(
    1,
    10,
    100,
    1_000,
    10_000,
    100_000,
    1_000_000,
    10_000_000,
    100_000_000,
    1_000_000_000,
)
