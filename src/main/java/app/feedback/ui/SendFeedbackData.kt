/*
 * Bundles the form, its current items and the directory path for sending feedback.
 */
package app.feedback.ui

import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.utils.form.model.data.Form

internal data class SendFeedbackData(
    val form: Form,
    val formItems: FeedbackFormItems,
    val directoryPath: String,
)
