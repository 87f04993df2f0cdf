/*
 * Wraps the server's list of active warranty claims, converting each entry through
 * ActiveComplaint's response constructor and keeping the optional empty-state info.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import cz.pridador.base.lib.order.complaint.model.list.response.ActiveComplaintList as ActiveComplaintListResponse
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity

public data class ActiveComplaintList(
    override val self: Descriptor,
    public val complaints: List<ActiveComplaint>,
    public val emptyInfo: EmptyInfo?
) : SelfEntity {
    /**
     * map keeps the response order of warrantyClaims. emptyInfo stays null whenever the response
     * omits it, whether or not the list is empty.
     */
    public constructor(response: ActiveComplaintListResponse) : this(
        self = Descriptor.toData(response.self),
        complaints = response.warrantyClaims.map { ActiveComplaint(it) },
        emptyInfo = response.emptyInfo?.let { EmptyInfo(it) }
    )
}
