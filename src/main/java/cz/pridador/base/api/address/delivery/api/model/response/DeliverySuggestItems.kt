/*
 * Serializable response that extends BaseResponse and carries the delivery suggestions in a list
 * under the key zipCodes.
 */
package cz.pridador.base.api.address.delivery.api.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class DeliverySuggestItems(
    val zipCodes: ArrayList<DeliverySuggest>
) : BaseResponse()
