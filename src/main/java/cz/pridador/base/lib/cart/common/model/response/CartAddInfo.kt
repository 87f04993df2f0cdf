/*
 * Serializable model of one cart add info entry, carrying texts, colour strings, gifts and an
 * AppAction list.
 */
package cz.pridador.base.lib.cart.common.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key is required when decoding.
 */
@Serializable
class CartAddInfo(
    val title: String?,
    val body: String?,
    val type: Int,
    val foregroundColor: String?,
    val backgroundColor: String?,
    val articleId: Int?,
    val priceRangeId: Int,
    val gifts: List<Gift>?,
    val selectableGiftsCount: Int,
    val remainGiftCountTitle: String?,
    val incompatibleVoucherWarning: Boolean,
    val actions: List<AppAction>?,
)
