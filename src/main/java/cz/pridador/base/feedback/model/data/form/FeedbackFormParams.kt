/*
 * Serializable pairing of an AppAction with FeedbackParams, plus a constant tag string.
 */
package cz.pridador.base.feedback.model.data.form

import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs serializers for both AppAction and FeedbackParams.
 */
@Serializable
data class FeedbackFormParams(
    val action: AppAction,
    val feedbackParams: FeedbackParams
) {
    companion object {
        internal const val TAG = "FeedbackFormParams"
    }
}
