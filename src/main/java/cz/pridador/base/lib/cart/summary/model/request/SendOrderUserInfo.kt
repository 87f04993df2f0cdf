/*
 * Serializable wrapper holding one Parameters value under the parameters property.
 */
package cz.pridador.base.lib.cart.summary.model.request

import kotlinx.serialization.Serializable

@Serializable
class SendOrderUserInfo(
    val parameters: Parameters,
)
