/*
 * Request body that groups gift codes by price range, one entry per range.
 */
package cz.pridador.base.lib.cart.summary.model.request

class AddGifts(
    val rangeIdsGiftCodes: List<AddGiftsForId>,
)
