package cz.pridador.base.lib.order.model.data.order.action

import app.resource.LocalizedText

/**
 * Each visibility flag gates its own field; LocalizedText fields carry display text.
 */
data class OrderAddressFormatted(
    val isVisible: Boolean,
    val typeTitle: LocalizedText,
    val isNameVisible: Boolean,
    val name: String,
    val value: LocalizedText,
    val isChangeActionVisible: Boolean,
    val changeActionName: String
)
