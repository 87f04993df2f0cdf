/*
 * Holds one cart gift as a serializable value, copied field by field from the response gift with
 * no renaming or defaults.
 */
package cz.pridador.base.lib.cart.common.model.data

import kotlinx.serialization.Serializable

@Serializable
data class Gift(
    val name: String?,
    val imgUrl: String?,
    val code: String,
    val selected: Boolean
) {

    constructor(response: cz.pridador.base.lib.cart.common.model.response.Gift) : this(
        name = response.name,
        imgUrl = response.imgUrl,
        code = response.code,
        selected = response.selected
    )

}
