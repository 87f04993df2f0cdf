/*
 * Serializable wrapper whose addInfo decodes to null when the input omits it.
 */
package cz.pridador.base.lib.cart.summary.model.response

import cz.pridador.base.lib.cart.common.model.response.AddInfo
import kotlinx.serialization.Serializable

@Serializable
class OrderAddInfo(
    val addInfo: AddInfo? = null,
)
