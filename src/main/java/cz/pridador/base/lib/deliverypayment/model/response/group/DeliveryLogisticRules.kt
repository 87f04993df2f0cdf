package cz.pridador.base.lib.deliverypayment.model.response.group

import kotlinx.serialization.Serializable

/**
 * Basic need to know things when composing expeditions groups
 */
@Serializable
class DeliveryLogisticRules(
    /** Is it possible to pick branch for this delivery */
    val canPickBranch: Boolean,

    /** Is it possible to pick time for this delivery */
    val canPickDeliveryTime: Boolean,

    /** Is it possible to pick parcelshop for this delivery */
    val canPickParcelShop: Boolean,

    /** Should use the same contact info for all groups (if present) */
    val useSameInfoForGroups: Boolean?
)
