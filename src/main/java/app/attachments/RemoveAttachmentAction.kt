/*
 * Removes one attachment by id from both the attachment list and the stored id list, and
 * recomputes whether more files may be added. It then writes the new id list into the form value
 * whose name matches blobName. The updated attachments and form go to the wrapper's target
 * function, and its result is emitted once.
 */
package app.attachments

import app.adapters.TaggedWrapper
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

class RemoveAttachmentAction(
    private val params: RemoveParams,
    private val actions: TaggedWrapper,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val (attachments, form, removedAttachmentId, blobName) = params
        val remainingAttachments = attachments.attachments
            .filter { it.id != removedAttachmentId }
        val remainingValues = attachments.value.value
            ?.filter { it != removedAttachmentId }
        val newAttachments = attachments.copy(
            value = attachments.value.copy(
                value = remainingValues,
            ),
            attachments = remainingAttachments,
            canAddMore = attachments.value.maxCount?.let {
                // With maxCount 3 and two remaining, canAddMore is true; with no maxCount it is
                // always true.
                remainingAttachments.size < it
            } ?: true,
        )
        val updatedForm = form.copy(
            values = form.values.map {
                // Other values, and blob values with other names, pass through unchanged.
                if (it is Value.BlobAttachmentValue && it.name == blobName)
                    it.copy(value = newAttachments.value.value) else it
            },
        )
        @Suppress("UNCHECKED_CAST")
        val newState = (actions.target as (Attachments, Form) -> Any?).invoke(
            newAttachments,
            updatedForm,
        )
        collector.emit(newState)
    }
}
