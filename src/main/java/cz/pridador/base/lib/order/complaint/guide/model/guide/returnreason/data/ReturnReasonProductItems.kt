package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

/**
 * One product of the return reasons step as the screen holds it: the product with its reason form,
 * the reasons offered for it, and the reason the user picked, null until one is picked.
 * ReturnReasonSelectionUpdater swaps the picked reason into all three; the continue button is
 * enabled only when every product has a selected reason.
 */
@Serializable
data class ReturnReasonProductItems(
    val product: ReturnReasonProduct,
    val returnReasons: List<Form>,
    val selectedReason: Form?,
)
