/*
 * Serializable cart-summary group of gifts with a localized title, an id and a maximum selectable
 * gift count.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.lib.cart.common.model.data.Gift
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

@Serializable
public data class GiftGroup(
    val title: LocalizedText,
    val id: Int,
    val gifts: List<Gift>,
    val maxGiftSelectable: Int
)
