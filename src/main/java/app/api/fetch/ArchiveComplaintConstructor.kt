/*
 * Adapts a response-model ArchiveComplaint into the data-model ArchiveComplaint as a plain
 * function, with one shared instance exposed as a JvmField for Java callers.
 */
package app.api.fetch

import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint

class ArchiveComplaintConstructor : Function1<cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint, ArchiveComplaint> {
    override fun invoke(p0: cz.pridador.base.lib.order.complaint.model.list.response.ArchiveComplaint): ArchiveComplaint {
        return ArchiveComplaint(p0)
    }

    companion object {
        @JvmField
        val archiveComplaintConstructor = ArchiveComplaintConstructor()
    }
}
