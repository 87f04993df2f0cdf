/*
 * Bundles the selected product, the selected reason form, the guide items and an optional
 * description that may be null, and toString prints every field under the label Params.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasonProductItems
import cz.pridador.base.utils.form.model.data.Form

data class ReturnReasonParams(
    val selectedProduct: ReturnReasonProductItems,
    val selectedReason: Form,
    val items: MelmeTecItems,
    val setDescription: String?
) {

    override fun toString() =
        "Params(selectedProduct=$selectedProduct, selectedReason=$selectedReason, items=$items, setDescription=$setDescription)"
}
