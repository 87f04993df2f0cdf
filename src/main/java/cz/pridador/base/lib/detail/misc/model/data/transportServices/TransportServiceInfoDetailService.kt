/*
 * Converts one service entry of the response into a data model, keeping name and price as given
 * and building the nested product only when one is present.
 */
package cz.pridador.base.lib.detail.misc.model.data.transportServices

import cz.pridador.base.lib.detail.misc.model.response.transportServices.TransportServiceInfoDetailService as TransportServiceInfoDetailServiceResponse

data class TransportServiceInfoDetailService(
    val name: String,
    val price: String?,
    val product: TransportServiceInfoProduct?
) {

    constructor(input: TransportServiceInfoDetailServiceResponse) : this(
        name = input.name,
        price = input.price,
        product = input.product?.let { TransportServiceInfoProduct(it) }
    )
}
