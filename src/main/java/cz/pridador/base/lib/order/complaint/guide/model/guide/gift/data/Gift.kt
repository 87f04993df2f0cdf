/*
 * Holds a gift's name and image URL as a serializable value, copied field by field from the
 * response-layer Gift.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data

@kotlinx.serialization.Serializable
data class Gift(
    val name: kotlin.String,
    val imageUrl: kotlin.String
) {
    constructor (response: cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response.Gift) : this(
        name = response.name,
        imageUrl = response.imageUrl
    )

}
