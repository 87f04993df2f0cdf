/*
 * Data-layer logistic rules for a delivery group: three required flags marked LogisticRuleFlag and
 * one optional flag, copied from the response.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import deliveryrules.LogisticRuleFlag

data class DeliveryLogisticRules(
    @LogisticRuleFlag val canPickBranch: Boolean,
    @LogisticRuleFlag val canPickDeliveryTime: Boolean,
    @LogisticRuleFlag val canPickParcelShop: Boolean,
    val useSameInfoForGroups: Boolean?,
) {
    /**
     * All four values pass through unchanged; useSameInfoForGroups keeps any null from the
     * response, so callers must handle a missing value.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.group.DeliveryLogisticRules) : this(
        canPickBranch = response.canPickBranch,
        canPickDeliveryTime = response.canPickDeliveryTime,
        canPickParcelShop = response.canPickParcelShop,
        useSameInfoForGroups = response.useSameInfoForGroups,
    )
}
