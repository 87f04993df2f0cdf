/*
 * Decodes a BaseResponse whose data field carries the list of alternative product records.
 */
package cz.pridador.base.lib.product.detail.model.related.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class ProductDetailAlternatives(
    val data: List<ProductDetailAlternative>
) : BaseResponse()
