/*
 * Holds a chosen DefectType together with the guide items as one value, and its toString prints
 * both under the label Params.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data.DefectType

data class DefectTypeParams(
    val defect: DefectType,
    val items: MelmeTecItems
) {

    override fun toString() = "Params(defect=$defect, items=$items)"
}
