package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

/**
 * A product of the return reasons step. Its reason form carries the "documentItemPieceId" value
 * that identifies the product piece; ReturnReasonSelectionUpdater keeps that value and replaces the
 * rest with the values of the picked reason, and the action's "returnReasons" array sends one such
 * form per product.
 */
@Serializable
data class ReturnReasonProduct(
    val returnReasonForm: Form,
)
