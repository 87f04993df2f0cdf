/*
 * Flow collector that turns upstream values into feedback section actions, with the behaviour
 * fixed by the mode given at construction. Mode 0 expects each value to be a FileUpload and emits
 * a reducer intent that adds it to the attachments. Any other mode expects a pair of a navigation
 * reference and feedback params, dispatches a show-form intent for action references and then
 * emits the section's no-change value. A value that does not match the mode's expected type throws
 * ClassCastException.
 */
package app.feedback4

import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference
import navigation.reference.SideEffectNavReference
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormParams
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackSectionIntent
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import cz.pridador.base.utils.form.model.request.FileUpload
import kotlinx.coroutines.flow.FlowCollector

class FeedbackIntentCollector2(
    val upstream: FlowCollector<Any?>,
    val section: FeedbackViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val upload = value as FileUpload
                val updater = AttachmentsUpdater(upload)
                val intent = section.createReducer(updater)
                this.upstream.emit(intent)
            }
            else -> {
                // This is read before the dispatch and emitted for both reference kinds, so
                // side-effect references pass through with no other effect.
                val state = section.noChange
                val reference = value as Pair<*, *>
                val nav = reference.first as NavigationReference
                val feedbackParams = reference.second as FeedbackParams
                when (nav) {
                    is SideEffectNavReference -> {}
                    is ActionNavReference -> {
                        // The order detail feedback is sent without a screenshot
                        val params = FeedbackFormParams(
                            nav.action,
                            FeedbackParams(
                                feedbackParams.commodityId,
                                feedbackParams.orderId,
                                feedbackParams.directoryPath,
                                if (nav.action.appLink == "orderDetailFeedback") null else feedbackParams.screenshotPath
                            )
                        )
                        section.dispatch(FeedbackSectionIntent.OnShowForm(params))
                    }
                }
                upstream.emit(state)
            }
        }
    }

}
