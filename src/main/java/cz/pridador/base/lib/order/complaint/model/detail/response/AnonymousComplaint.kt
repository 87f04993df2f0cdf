/*
 * Holds a complaint's state, its display texts, phase, warranty-claim key and icon, available
 * actions, goods-return flag and accept methods, as a kotlinx.serialization data class for
 * decoding or encoding a response.
 */
package cz.pridador.base.lib.order.complaint.model.detail.response

import cz.pridador.base.api.order.api.model.response.AcceptMethod
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Only warrantyClaimTypeName and acceptMethods may be null, and no property has a default, so with
 * default Json settings each one must be present when decoding.
 */
@Serializable
public data class AnonymousComplaint(
    public val state: String,
    public val stateDescription: TextToBeFormatted,
    public val loginActionDescription: TextToBeFormatted,
    public val phase: Int,
    public val warrantyClaimTypeName: String?,
    public val warrantyClaimKey: String,
    public val actions: ComplaintDetailActions,
    public val isGoodsReturn: Boolean,
    public val warrantyClaimIcon: String,
    public val acceptMethods: List<AcceptMethod>?,
)
