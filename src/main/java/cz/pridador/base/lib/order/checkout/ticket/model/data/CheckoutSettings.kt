/*
 * Holds a single checkout setting: an integer mini game high score.
 */
package cz.pridador.base.lib.order.checkout.ticket.model.data

data class CheckoutSettings(
    val miniGameHighScore: Int,
)
