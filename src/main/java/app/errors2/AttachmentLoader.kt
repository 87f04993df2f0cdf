package app.errors2

import kotlinx.coroutines.Dispatchers
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Loads attachment data of a [Complaint]: mode 0 loads the data for adding an attachment,
 * any other mode the attachment list. Returns null when the complaint has no such action.
 */
internal class AttachmentLoader(
    private val mode: Int,
    private val complaint: Complaint,
    private val deps: AnonymChangedContinuation,
) {
    /**
     * Returns null when the complaint has no action for the chosen mode.
     */
    suspend fun load(): Any? {
        val repository = deps.complaintRepository
        return when (mode) {
            // Mode 0 needs createAttachmentAction; every other mode uses attachmentAction.
            0 -> {
                val form = complaint.actions.createAttachmentAction?.form ?: return null
                repository.loadAttachments(form)
            }
            else -> {
                val form = complaint.actions.attachmentAction?.form ?: return null
                // Only the first emission of the list is taken, so later updates are ignored.
                repository.getAttachments(form)
                    .flowOn(Dispatchers.Default)
                    .first()
            }
        }
    }
}
