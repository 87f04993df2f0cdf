/*
 * Turns a cart add-info response into an immutable model that serves both as an Info for display
 * and as a CacheConfig entry. The secondary constructor normalizes the response: a null gift list
 * becomes empty, a non-positive article id becomes null, and the type number becomes an enum
 * entry. The derived properties then read those normalized values. Subtitle, subtitle description,
 * text link and image keep their null defaults when built from a response.
 */
package cz.pridador.base.lib.cart.common.model.data

import app.cache.CacheConfig
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.Desc
import cz.pridador.base.utils.text.format.model.data.Info
import appaction.toAppAction
import app.resource.LocalizedText
import app.resource.fromString
import app.richtext.TextFormat

data class CartAddInfo(
    override val title: LocalizedText?,
    override val subtitle: String? = null,
    override val subtitleDescription: LocalizedText? = null,
    override val desc: Desc.NotFormattedText?,
    override val textColor: String?,
    override val backgroundColor: String?,
    override val actions: List<AppAction>?,
    override val textLink: TextFormat? = null,
    override val imgUrl: String? = null,
    val priceRangeId: Int,
    val gifts: List<Gift>,
    val selectableGiftCount: Int,
    val remainGiftCountTitle: String?,
    val type: Type,
    val articleId: Int?,
    val incompatibleVoucherWarning: Boolean
) : Info, CacheConfig {

    /**
     * Enabled only for a positive article id; a null id counts as 0, so null, 0 or a negative id
     * all give false.
     */
    override val isClickActionEnabled: Boolean = (articleId
        ?: 0) > 0
    /**
     * The data-class hashCode covers only the constructor parameters, so two infos with identical
     * content get the same id.
     */
    override val id: String = "addInfo-".plus(hashCode())
    override val allowCountedDuplicates: Boolean = true

    /**
     * Type is matched by ordinal: a response type of 1 gives INFO_TYPE_GIFT, while 42 or -1 match
     * no entry and fall back to INFO_TYPE_GENERAL.
     */
    constructor(response: cz.pridador.base.lib.cart.common.model.response.CartAddInfo) : this(
        title = response.title?.let { LocalizedText.fromString(it) },
        desc = response.body?.let { Desc.NotFormattedText(it) },
        textColor = response.foregroundColor,
        backgroundColor = response.backgroundColor,
        actions = response.actions?.map { it.toAppAction() },
        priceRangeId = response.priceRangeId,
        gifts = response.gifts?.map { Gift(it) } ?: emptyList(),
        selectableGiftCount = response.selectableGiftsCount,
        remainGiftCountTitle = response.remainGiftCountTitle,
        type = Type.entries.find { it.ordinal == response.type } ?: Type.INFO_TYPE_GENERAL,
        articleId = response.articleId?.takeIf { it > 0 },
        incompatibleVoucherWarning = response.incompatibleVoucherWarning
    )

    /**
     * Entries stand in the order of the response's type numbers. An unknown type falls back
     * to INFO_TYPE_GENERAL.
     */
    enum class Type {
        INFO_TYPE_GENERAL,
        INFO_TYPE_GIFT,
        INFO_TYPE_PREORDER,
        INFO_TYPE_BLACKFRIDAY,
        INFO_TYPE_PRICE_RANGE,
        INFO_TYPE_DELAYED_PAYMENT,
        INFO_TYPE_DROPSHIPMENT,
        INFO_TYPE_ACCEPTANCE,
        INFO_TYPE_ACCEPTANCE_WAITING
    }

}
