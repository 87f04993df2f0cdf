/*
 * Models one complaint detail as decoded by kotlinx.serialization: a flat, immutable record that
 * gathers address, product, progress, action and attachment types defined elsewhere. Nothing is
 * computed here; callers read the properties directly, and equality, copy and hashing come from
 * the data class.
 */
package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.api.order.api.model.response.AcceptMethod
import cz.pridador.base.api.order.api.model.response.Attachment
import cz.pridador.base.api.order.api.model.response.CallCenterInfo
import cz.pridador.base.api.order.api.model.response.state.PickUpState
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintCalloutInfo
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProgress
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property declares a default, so under the default Json configuration every key must appear in
 * the input or decoding throws; the nullable ones may hold null, and list properties may be empty.
 */
@Serializable
data class Complaint(
    val state: String,
    val phase: Int,
    val stateDescription: TextToBeFormatted,
    val warrantyClaimTypeName: String?,
    val contactAddress: ComplaintAddress?,
    val deliveryAddress: ComplaintAddress?,
    val commodities: List<ComplaintProduct>,
    val callCenterInfo: CallCenterInfo,
    val actions: ComplaintDetailActions,
    val isGoodsReturn: Boolean,
    val warrantyClaimIcon: String,
    val preferredResolutionMethod: String?,
    val progressBar: ComplaintProgress?,
    val createdDate: String,
    val attachments: List<Attachment>,
    val warrantyClaimKey: String,
    val acceptMethods: List<AcceptMethod>?,
    val calloutInfo: ComplaintCalloutInfo?,
    val deliveryName: String?,
    val deliveryTypeName: String?,
    val deliveryDetailAction: AppAction?,
    val pickUpInfo: PickUpState?
)
