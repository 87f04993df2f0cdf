/*
 * Holds a defect type as a serializable data class, which adds value equality and copy, and is
 * built from the response model of the same name.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data

import kotlinx.serialization.Serializable
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.response.DefectType as ResponseDefectType

@Serializable
data class DefectType(
    val id: Long,
    val name: String,
    val description: String,
    val isAttachmentRequired: Boolean
) {
    /**
     * Copies the four fields one to one. The response class is imported under an alias because
     * both classes are named DefectType.
     */
    constructor(response: ResponseDefectType) : this(
        id = response.id,
        name = response.name,
        description = response.description,
        isAttachmentRequired = response.isAttachmentRequired
    )
}
