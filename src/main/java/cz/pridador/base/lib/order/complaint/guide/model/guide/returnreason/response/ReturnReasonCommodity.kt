package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * Wire shape of one product of the return reasons step: the form that carries the product piece's
 * "documentItemPieceId" and the reason picked for it (data ReturnReasonProduct).
 */
@Serializable
class ReturnReasonCommodity(
    val returnReasonForm: Form,
)
