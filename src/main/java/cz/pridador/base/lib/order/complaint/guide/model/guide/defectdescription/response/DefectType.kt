/*
 * Serializable response shape of a defect type, which the data-layer class copies field by field.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.response

import kotlinx.serialization.Serializable

@Serializable
class DefectType(
    val id: Long,
    val name: String,
    val description: String,
    val isAttachmentRequired: Boolean
)
