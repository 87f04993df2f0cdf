/*
 * Request body carrying a single code string, serializable with kotlinx.serialization.
 */
package cz.pridador.base.cart.content.model.request

import kotlinx.serialization.Serializable

@Serializable
data class BuyByCode(val code: String)
