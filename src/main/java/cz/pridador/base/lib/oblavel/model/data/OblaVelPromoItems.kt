/*
 * Pairs a converted promo with the name for its subscribe action.
 */
package cz.pridador.base.lib.oblavel.model.data

data class OblaVelPromoItems(
    val promo: cz.pridador.base.lib.oblavel.model.data.OblaVelPromo,
    val subscribeActionName: kotlin.String
)
