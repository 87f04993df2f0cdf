package cz.pridador.base.lib.order.model.data.order.action

import Sz.D_2

/**
 * Each visibility flag gates its own field; D_2 fields carry display text.
 */
data class OrderAddressFormatted(
    val isVisible: Boolean,
    val typeTitle: D_2,
    val isNameVisible: Boolean,
    val name: String,
    val value: D_2,
    val isChangeActionVisible: Boolean,
    val changeActionName: String
)
