/*
 * A serializable response model for one product in a complaint, holding its display text, serial
 * numbers, state, phase, quantity, an optional exchanged commodity and optional actions.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization treats each one as a required key
 * unless the decoder's configuration relaxes this.
 */
@Serializable
public class ComplaintProduct(
    public val commodityName: String?,
    public val commodityImageUrl: String,
    public val commoditySerialNumbers: List<String>,
    public val defectDescription: String?,
    public val defectDescriptionLabel: String?,
    public val state: String,
    public val phase: Int,
    public val quantity: Int,
    public val onCommodityDetailClick: AppAction?,
    public val onChangeDefectDescriptionClick: AppAction?,
    public val exchangedCommodity: WarrantyClaimExchangedCommodity?,
    public val onChangeReturnReasonV2Click: AppAction?,
    public val maskingSetsUri: AppAction?,
)
