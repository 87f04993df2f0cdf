/*
 * Describes one archived complaint as a serializable response, exposing its own descriptor through
 * the SelfEntity contract and bundling display data, the complained products and the action that
 * opens its detail.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProduct
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Property names act as the serialized keys; with default Json settings every key must be present,
 * since no property has a default, and only warrantyClaimTypeName may be null.
 */
@Serializable
public data class ArchiveComplaint(
    override val self: Descriptor,
    public val warrantyClaimTypeName: String?,
    public val createdDate: String,
    public val isGoodsReturn: Boolean,
    public val warrantyClaimIcon: String,
    public val state: String,
    public val stateDescription: TextToBeFormatted,
    public val commodities: List<ComplaintProduct>,
    public val detailAction: AppAction,
    public val warrantyClaimKey: String,
) : SelfEntity
