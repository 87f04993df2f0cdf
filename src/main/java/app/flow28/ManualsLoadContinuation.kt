/*
 * Sends a form through one of three repository types and returns the result; the kind value
 * decides which cast is made.
 */
package app.flow28

import cz.pridador.base.lib.order.model.response.order.OrderProductManuals
import cz.pridador.base.utils.form.model.data.Form
import formflow.FormFlowRepository
import formrequest.FormRequestRepository
import formresponse.FormResponseDecoder
import formsubmission.FormSubmissionRepository

/**
 * Suspend block shared by several form repositories; [kind] selects which repository
 * sends [form] and how the result is returned.
 */
class ManualsLoadContinuation(
    val repository: FormFlowRepository,
    val form: Form,
    val kind: Int,
) : suspend () -> Any? {

    /**
     * If kind does not match the repository's actual type, the cast throws ClassCastException.
     */
    override suspend fun invoke(): Any? = when (kind) {
        // For kind 0, the response is decoded as manuals and wrapped in the data-layer
        // OrderProductManuals type.
        0 -> {
            val manuals = (repository as FormRepository).formService
                .sendForm(form, FormResponseDecoder(2, 13, null)) as OrderProductManuals
            cz.pridador.base.lib.order.model.data.order.OrderProductManuals(manuals)
        }
        // Kind 1 returns the request service result unchanged; any other kind, e.g. 2 or -1, goes
        // to the submission service.
        1 -> (repository as FormRequestRepository).requestService.send(form)
        else -> (repository as FormSubmissionRepository).submissionService.submit(form)
    }
}
