/*
 * Pairs complaint detail params with a refresh flag.
 */
package app.errors2

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams

data class DetailParams(
    val detailParams: ComplaintDetailParams,
    val isRefresh: Boolean,
) {
    /**
     * Printed under the name Params.
     */
    override fun toString(): String = "Params(detailParams=$detailParams, isRefresh=$isRefresh)"
}
