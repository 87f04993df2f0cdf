/*
 * Pairs a list of archived complaints with a hasNext flag.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

data class ArchiveComplaints(
    val complaints: List<ArchiveComplaint>,
    val hasNext: Boolean,
)
