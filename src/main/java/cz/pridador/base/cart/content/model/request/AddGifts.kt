/*
 * Serializable request that groups gift codes by price range ids.
 */
package cz.pridador.base.cart.content.model.request

import kotlinx.serialization.Serializable

@Serializable
public class AddGifts(
    public val rangeIdsGiftCodes: List<AddGiftsForId>,
)
