/*
 * Copies a response promotion entry, mapping imageUri to imageUrl and imageText to text.
 */
package cz.pridador.base.lib.oblavel.model.data

data class OblaVelPromoInfo(
    val imageUrl: kotlin.String,
    val text: kotlin.String
) {
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelPromoInfo) : this(
        imageUrl = response.imageUri,
        text = response.imageText
    )
}
