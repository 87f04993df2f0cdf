/*
 * Serializable input for the feedback form: an app action, the feedback parameters, and a
 * reloadOnly flag that is false unless set.
 */
package cz.pridador.base.lib.feedback.model.data.form

import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackFormParams(
    val action: AppAction,
    val feedbackParams: FeedbackParams,
    val reloadOnly: Boolean = false,
) {
    companion object {
        const val TAG = "FeedbackFormParams"
    }
}
