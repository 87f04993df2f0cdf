/*
 * Selects what to load: either a pack by ID or a commodity group by ID.
 */
package cz.pridador.base.lib.product.list.model.product.data

sealed class LoadPackParams {

    data class Pack(
        val packId: Int,
    ) : LoadPackParams()

    data class CommodityGroup(
        val commodityGroupId: Int,
    ) : LoadPackParams()
}
