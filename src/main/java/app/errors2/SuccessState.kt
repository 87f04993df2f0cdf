/*
 * Navigation signal carrying a complaint detail type.
 */
package app.errors2

import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType

data class SuccessState(val detailType: ComplaintDetailType) : NavSignal {
    /**
     * Printed as Success.
     */
    override fun toString(): String = "Success(detailType=$detailType)"
}
