/*
 * Converts a turnover response into the data model, turning numeric price group ids into
 * PriceGroup values and the more-info payload into an AppAction through ActionMapper.
 */
package cz.pridador.base.api.user.web.api.model.data

import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction

data class Turnover(
    val currentPriceGroup: PriceGroup,
    val nextPriceGroup: PriceGroup?,
    val remainingAmount: String?,
    val progress: Double?,
    val moreInfo: AppAction
) {

    constructor(response: cz.pridador.base.api.user.web.api.model.response.Turnover) : this(
        currentPriceGroup = PriceGroup.fromId(response.currentPricegroup) ?: PriceGroup.UNKNOWN,
        nextPriceGroup = response.nextPricegroup?.let(PriceGroup::fromId),
        remainingAmount = response.remainingAmount,
        progress = response.progress,
        moreInfo = ActionMapper.toAppAction(response.moreInfo)
    )

    /**
     * Ids skip 9 and 10 and several labels repeat, so only the id tells groups apart.
     */
    enum class PriceGroup(val id: Int, val label: String) {
        UNKNOWN(-1, "Unknown"),
        B2B_SILVER(1, "Silver"),
        B2B_GOLD(2, "Gold"),
        SILVER(3, "Silver"),
        GOLD(4, "Gold"),
        BRONZE(5, "Bronze"),
        B2B_BRONZE(6, "Bronze"),
        MINIMAL(7, "Minimal"),
        DEFAULT(8, "Default"),
        EVOLUTION(11, "Evolution"),
        B2B_ESHOP(12, "Eshop");

        companion object {
            /**
             * Linear scan over entries, null when no entry matches.
             */
            fun fromId(id: Int) =
                PriceGroup.entries.firstOrNull { it.id == id }
        }
    }

}
