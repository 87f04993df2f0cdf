/*
 * Pairs buyback text with a title that may be null.
 */
package cz.pridador.base.lib.buyback.model.common.data

import pA.BuybackText

data class BuybackInfo(
    val text: BuybackText,
    val title: String?,
)
