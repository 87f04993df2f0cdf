package rating

/**
 * The app improvement part of the rating screen's state: the text typed so far, the chosen rating
 * and whether the improvement prompt is shown.
 */
data class AppImprovementEffect(
    val appImprovementText: String,
    val rating: Int,
    val appImprovementVisible: Boolean,
)
