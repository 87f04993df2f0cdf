/*
 * Holds one active complaint as decoded from a response: its state and phase, the claimed
 * products, actions and accept methods, progress and pick-up details, plus its own descriptor
 * exposed through SelfEntity.
 */
package cz.pridador.base.lib.order.complaint.model.list.response

import cz.pridador.base.api.order.api.model.response.AcceptMethod
import cz.pridador.base.api.order.api.model.response.state.PickUpState
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintCalloutInfo
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProgress
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present in the
 * input, even nullable ones, which only allow an explicit null; a new field without a default
 * makes payloads lacking it fail to decode.
 */
@Serializable
data class ActiveComplaint(
    override val self: Descriptor,
    val state: String,
    val phase: Int,
    val isGoodsReturn: Boolean,
    val warrantyClaimIcon: String,
    val stateDescription: TextToBeFormatted,
    val warrantyClaimTypeName: String?,
    val progressBar: ComplaintProgress?,
    val commodities: List<ComplaintProduct>,
    val actions: ComplaintActions?,
    val warrantyClaimKey: String,
    val acceptMethods: List<AcceptMethod>?,
    val detailAction: AppAction,
    val calloutInfo: ComplaintCalloutInfo?,
    val pickUpInfo: PickUpState?
) : SelfEntity
