/*
 * Data-layer copy of a commodity's name and optional image URL, built field by field from a
 * response CommodityInfo.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import cz.pridador.base.lib.payment.model.installmentcalculator.response.CommodityInfo

class InstallmentCommodityInfo(
    val name: String,
    val imageUrl: String?
) {

    constructor(response: CommodityInfo) : this(
        name = response.name,
        imageUrl = response.imageUrl
    )
}
