/*
 * Pairs the feedback form items with a non-null Form in one value.
 */
package cz.pridador.base.feedback.model.data.form

import cz.pridador.base.utils.form.model.data.Form

data class FeedbackFormItemsWithForm(
    val feedbackFormItems: FeedbackFormItems,
    val form: Form
)
