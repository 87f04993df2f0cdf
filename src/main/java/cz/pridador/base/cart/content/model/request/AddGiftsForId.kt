/*
 * Serializable pairing of one price range id with its gift codes.
 */
package cz.pridador.base.cart.content.model.request

import kotlinx.serialization.Serializable

@Serializable
public class AddGiftsForId(public val priceRangeId: Int, public val giftCodes: List<String>)
