/*
 * Serializable response model that wraps a list of CartAddInfo entries under the key types.
 */
package cz.pridador.base.lib.deliverypayment.model.response.info

import cz.pridador.base.lib.cart.common.model.response.CartAddInfo
import kotlinx.serialization.Serializable

@Serializable
class AddInfo(
    val types: List<CartAddInfo>
)
