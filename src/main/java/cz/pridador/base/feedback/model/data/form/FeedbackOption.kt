/*
 * Immutable pairing of a name with a Boolean value, compared by content.
 */
package cz.pridador.base.feedback.model.data.form

data class FeedbackOption(
    val name: String,
    val value: Boolean
)
