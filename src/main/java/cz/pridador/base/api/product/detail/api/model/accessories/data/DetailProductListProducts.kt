/*
 * Maps the serialized accessory response into display groups, one per commodity group, in the same
 * order.
 */
package cz.pridador.base.api.product.detail.api.model.accessories.data

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.product.detail.api.model.accessories.response.DetailProductListCommodities

public data class DetailProductListProducts(
    val value: List<DetailProductListProductsGroup>
) {
    /**
     * The same cart list is matched against every group's products.
     */
    public constructor(
        commodities: DetailProductListCommodities,
        cartItems: List<AmountInCart>,
    ) : this(
        value = commodities.value.map { commodityGroup -> DetailProductListProductsGroup(commodityGroup, cartItems) }
    )
}
