/*
 * Groups active complaints, optional empty-state info and archived complaints with a flag for
 * whether more archived ones exist, plus an action and archive title.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import cz.pridador.base.utils.action.model.data.AppAction

data class ComplaintsItems(
    val activeComplaints: List<ActiveComplaint>,
    val emptyInfo: EmptyInfo?,
    val archiveComplaints: List<ArchiveComplaint>,
    val hasNextArchiveComplaints: Boolean,
    val purchasedProducts: AppAction,
    val archiveTitle: ArchiveTitle
)
