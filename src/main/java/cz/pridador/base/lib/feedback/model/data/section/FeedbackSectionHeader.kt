package cz.pridador.base.lib.feedback.model.data.section

/**
 * Header of the feedback section: title, description and the switch that turns feedback on or off.
 */
data class FeedbackSectionHeader(
    val title: String,
    val description: String,
    val switchItem: FeedbackSectionSwitchItem,
)
