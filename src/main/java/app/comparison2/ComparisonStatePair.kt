package app.comparison2

/**
 * The two comparison display switches taken together, as EffectFilter case 17 builds them from a
 * (showDiffOnly, hideErrorItems) pair of flags.
 */
data class ComparisonStatePair(
    val showDiffOnly: Boolean,
    val hideErrorItems: Boolean,
)
