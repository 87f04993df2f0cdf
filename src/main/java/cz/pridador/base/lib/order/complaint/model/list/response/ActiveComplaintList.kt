/*
 * Holds a serializable response listing active warranty claims, with its self descriptor and
 * nullable empty-state info.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates this model's serializer.
 */
@Serializable
public data class ActiveComplaintList(
    override val self: Descriptor,
    val warrantyClaims: List<ActiveComplaint>,
    val emptyInfo: EmptyInfo?,
) : SelfEntity
