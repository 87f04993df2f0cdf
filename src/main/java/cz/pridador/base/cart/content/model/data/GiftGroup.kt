package cz.pridador.base.cart.content.model.data

import cz.pridador.base.lib.cart.common.model.data.Gift
import kotlinx.serialization.Serializable
import app.resource.LocalizedText

/**
 * Definuje skupinu dárků, ze kterých je možné jeden, nebo více vybrat.
 *
 * @property id identifikátor skupiny dárků
 * @property title titulek skupiny dárků
 * @property maxGiftSelectable určuje kolik dárků je možno z této skupiny vybrat
 * @property gifts seznam vlastní nabízených dárků k vybrání
 *
 */
@Serializable
data class GiftGroup(
    val title: LocalizedText,
    val id: Int,
    val gifts: List<Gift>,
    val maxGiftSelectable: Int,
)
