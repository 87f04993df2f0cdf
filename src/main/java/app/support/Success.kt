/*
 * Successful archive-fetch state holding one page of archived complaints and its hasNext flag.
 */
package app.support

import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint
import cz.pridador.base.utils.action.model.data.PaginatedList

data class Success(
    val archiveComplaints: PaginatedList<ArchiveComplaint>
) : ParcelLockerState()
