/*
 * Holds a product's chosen count with optional, nullable minimum and maximum limits.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderBuyInfo(
    val count: Int,
    val maxCount: Int?,
    val minCount: Int?,
)
