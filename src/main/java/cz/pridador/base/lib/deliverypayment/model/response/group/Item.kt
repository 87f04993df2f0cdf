/*
 * Immutable serializable record for one group entry, where only the image may be null.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from the constructor properties.
 */
@Serializable
class Item(
    val id: Int,
    val img: String?,
    val inBasket: Double,
    val name: String
)
