/*
 * Pairs one price range identifier with the gift codes submitted for it.
 */
package cz.pridador.base.lib.cart.summary.model.request

class AddGiftsForId(
    val priceRangeId: Int,
    val giftCodes: List<String>,
)
