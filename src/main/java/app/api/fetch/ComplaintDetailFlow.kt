/*
 * Fetches one piece of complaint detail through the repository's form service and emits it once to
 * the collector. The variant passed to the constructor picks which request is sent and which
 * response type is expected. The same form goes to the fetch in every branch. Each branch casts
 * the raw fetch result to a response model and wraps it in the matching data model, so only the
 * wrapped object reaches the collector.
 */
package app.api.fetch

import cz.pridador.base.lib.order.complaint.model.detail.data.AnonymousComplaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachments
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeDescription
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintChangeReturnReason
import cz.pridador.base.lib.order.complaint.model.list.data.Complaints
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import kotlinx.coroutines.flow.FlowCollector
import app.request.ApiRequestCoroutine

class ComplaintDetailFlow(private val variant: Int, private val viewModel: ComplaintRepository, private val form: Form) : suspend (FlowCollector<Any>) -> Any {


    override suspend fun invoke(flowCollector: FlowCollector<Any>): Any {
        // Assumes formService is a FormService; any other type throws ClassCastException before a
        // request is made.
        val formRemote: FormService = viewModel.formService as FormService
        val data: Any
        // Variant 0 yields AnonymousComplaint, 1 attachments, 2 a description change and 3 a
        // return-reason change. Any other value, including a negative one, falls through to the
        // complaint list.
        when (variant) {
            1 -> {
                // If the service returns some other type, the cast throws ClassCastException and
                // nothing is emitted.
                val attachments =
                    formRemote.fetch(
                        form,
                        ApiRequestCoroutine(2, 21, null)
                    ) as cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintAttachments
                data = ComplaintAttachments(attachments)
            }

            2 -> {

                val changeDescription =
                    formRemote.fetch(
                        form,
                        ApiRequestCoroutine(2, 23, null)
                    ) as cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintChangeDescription
                data = ComplaintChangeDescription(changeDescription)
            }

            3 -> {

                val changeReturnReason =
                    formRemote.fetch(
                        form,
                        ApiRequestCoroutine(2, 25, null)
                    ) as cz.pridador.base.lib.order.complaint.model.detail.response.ComplaintChangeReturnReason
                data = ComplaintChangeReturnReason(changeReturnReason)
            }

            0 -> {

                val anonymousComplaint =
                    formRemote.fetch(
                        form,
                        ApiRequestCoroutine(2, 17, null)
                    ) as cz.pridador.base.lib.order.complaint.model.detail.response.AnonymousComplaint
                data = AnonymousComplaint(anonymousComplaint)
            }

            else -> {

                val complaints =
                    formRemote.fetch(
                        form,
                        ApiRequestCoroutine(2, 27, null)
                    ) as cz.pridador.base.lib.order.complaint.model.list.response.Complaints
                data = Complaints(complaints)
            }
        }
        // Emits exactly one value and returns whatever emit returns. data is definitely assigned
        // here because every when branch sets it.
        return flowCollector.emit(data)
    }

}
