package cz.pridador.base.lib.feedback.model.data.section

/**
 * The feedback switch: its label and whether feedback is enabled.
 */
data class FeedbackSectionSwitchItem(
    val text: String,
    val isEnabled: Boolean,
)
