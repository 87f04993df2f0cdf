/*
 * Serializable response that carries its delivery suggestions in the zipCodes list, extending
 * BaseResponse.
 */
package cz.pridador.base.api.delivery.time.api.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class DeliverySuggestItems(
    val zipCodes: ArrayList<DeliverySuggest>
) : BaseResponse()
