/*
 * Serializable kotlinx response holding a purchase count and its optional upper and lower limits.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderBuyInfo (
    val count: Int,
    val maxCount: Int?,
    val minCount: Int?
)
