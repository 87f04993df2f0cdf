/*
 * Builds the entry data for the complaints section from its response: a self descriptor plus four
 * navigation actions, for active complaints, archived complaints, purchased products and search.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.lib.order.complaint.model.list.response.Complaints as ComplaintsResponse

public data class Complaints public constructor(
    override val self: Descriptor,
    val activeComplaints: AppAction,
    val archiveComplaints: AppAction,
    val purchasedProducts: AppAction,
    val search: AppAction,
) : SelfEntity {

    /**
     * Each response action is converted with toAppAction into a non-null field. self is built
     * through Descriptor.toData, rather than the Descriptor constructor that ArchiveComplaint
     * uses.
     */
    public constructor(response: ComplaintsResponse) : this(
        self = Descriptor.toData(response.self),
        activeComplaints = response.activeWarrantyClaims.toAppAction(),
        archiveComplaints = response.archiveWarrantyClaims.toAppAction(),
        purchasedProducts = response.purchasedCommodities.toAppAction(),
        search = response.warrantyClaimSearch.toAppAction(),
    )
}
