package cz.pridador.base.lib.product.detail.model.general.data

import action.ClickAction
import message.NavMessage

/**
 * Pairs a category's display name with its click action; data-class equality compares both.
 */
data class ProductSeoCategoryNameWithAction(
    val name: NavMessage,
    val onClickAction: ClickAction,
)
