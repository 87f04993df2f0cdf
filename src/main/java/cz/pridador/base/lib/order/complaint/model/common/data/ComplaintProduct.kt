/*
 * Models a complaint product in two stages: Raw, built from the network response, and Resolved,
 * built once instructions are available. The companion's invoke maps response fields onto Raw,
 * turning click targets into AppAction values with toAppAction and wrapping the phase and
 * exchanged commodity in their own types. Raw.resolve then copies every shared field into
 * Resolved, drops maskingSets and adds wrapped instructions. Callers therefore build Raw first and
 * resolve it afterwards.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import cz.pridador.base.utils.action.model.data.AppAction
import appaction.toAppAction

/**
 * Sealed, so a when over a ComplaintProduct can cover Raw and Resolved without an else branch; the
 * properties below are the fields both stages share.
 */
sealed interface ComplaintProduct {
    val imageUrl: String
    val name: String?
    val serialNumbers: List<String>
    val defectDescription: String?
    val defectDescriptionLabel: String?
    val state: String
    /**
     * Built with Phase(response.phase) during mapping, never taken raw from the response.
     */
    val phase: Phase
    val quantity: Int
    /**
     * Stays null whenever the response has no onCommodityDetailClick, so the UI should treat a
     * missing action as not clickable.
     */
    val productDetailAction: AppAction?
    val onChangeDefectDescriptionClick: AppAction?
    val exchangedCommodity: WarrantyClaimExchangedCommodity?
    val onChangeReturnReasonClick: AppAction?

    data class Raw(
        override val imageUrl: String,
        override val name: String?,
        override val serialNumbers: List<String>,
        override val defectDescription: String?,
        override val defectDescriptionLabel: String?,
        override val state: String,
        override val phase: Phase,
        override val quantity: Int,
        override val productDetailAction: AppAction?,
        override val onChangeDefectDescriptionClick: AppAction?,
        override val exchangedCommodity: WarrantyClaimExchangedCommodity?,
        override val onChangeReturnReasonClick: AppAction?,
        val maskingSets: AppAction?,
    ) : ComplaintProduct

    /**
     * Carries instructions in place of Raw's maskingSets; instructions is null when resolve is
     * given null.
     */
    data class Resolved(
        override val imageUrl: String,
        override val name: String?,
        override val serialNumbers: List<String>,
        override val defectDescription: String?,
        override val defectDescriptionLabel: String?,
        override val state: String,
        override val phase: Phase,
        override val quantity: Int,
        override val productDetailAction: AppAction?,
        override val onChangeDefectDescriptionClick: AppAction?,
        override val exchangedCommodity: WarrantyClaimExchangedCommodity?,
        override val onChangeReturnReasonClick: AppAction?,
        val instructions: Instructions?,
    ) : ComplaintProduct

    companion object {
        /**
         * As an operator invoke, it lets callers write ComplaintProduct(response). It returns Raw
         * rather than the interface, so the result can be passed straight to resolve.
         */
        internal operator fun invoke(
            response: cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProduct,
        ): Raw = Raw(
            imageUrl = response.commodityImageUrl,
            name = response.commodityName,
            serialNumbers = response.commoditySerialNumbers,
            defectDescription = response.defectDescription,
            defectDescriptionLabel = response.defectDescriptionLabel,
            state = response.state,
            phase = Phase(response.phase),
            quantity = response.quantity,
            productDetailAction = response.onCommodityDetailClick?.toAppAction(),
            onChangeDefectDescriptionClick = response.onChangeDefectDescriptionClick?.toAppAction(),
            exchangedCommodity = response.exchangedCommodity?.let { WarrantyClaimExchangedCommodity(it) },
            onChangeReturnReasonClick = response.onChangeReturnReasonV2Click?.toAppAction(),
            maskingSets = response.maskingSetsUri?.toAppAction(),
        )

        /**
         * Each shared field is copied unchanged, so only instructions differ between the Raw and
         * its Resolved form.
         */
        internal fun Raw.resolve(
            instructions: cz.pridador.base.lib.order.complaint.model.common.response.Instructions?,
        ): Resolved = Resolved(
            imageUrl = imageUrl,
            name = name,
            serialNumbers = serialNumbers,
            defectDescription = defectDescription,
            defectDescriptionLabel = defectDescriptionLabel,
            state = state,
            phase = phase,
            quantity = quantity,
            productDetailAction = productDetailAction,
            onChangeDefectDescriptionClick = onChangeDefectDescriptionClick,
            exchangedCommodity = exchangedCommodity,
            onChangeReturnReasonClick = onChangeReturnReasonClick,
            instructions = instructions?.let { Instructions(it) },
        )
    }
}
