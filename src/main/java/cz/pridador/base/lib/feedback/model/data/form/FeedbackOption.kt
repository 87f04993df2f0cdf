/*
 * Pairs a named feedback option with its Boolean value.
 */
package cz.pridador.base.lib.feedback.model.data.form

data class FeedbackOption(val name: String, val value: Boolean)
