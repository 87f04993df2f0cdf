/*
 * Applies a selected defect type to the guide items inside runCatching, so any exception thrown
 * while building the copy comes back as a failed Result. The defect is recorded in defectState
 * only when that state is WithDefectTypes; any other state is kept as it is. The attachments value
 * takes isRequired from the defect, and the action form gets the defect id as an Int under
 * defectTypeId. A null attachments or onActionClick stays null.
 */
package app.complaint3

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.DefectState
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data.DefectType

class DefectTypeUpdater : suspend (DefectTypeParams) -> Result<MelmeTecItems> {

    override suspend operator fun invoke(params: DefectTypeParams) = runCatching {
        val invoke = { defect: DefectType, items: MelmeTecItems ->
            items.copy(
                defectState = if (items.defectState is DefectState.WithDefectTypes) {
                    // The is-check smart-casts defectState here, which is why this copy can set
                    // selectedDefectType; the description value is copied with false as its first
                    // argument.
                    items.defectState.copy(
                        selectedDefectType = defect,
                        defectDescriptionValue = items.defectState.defectDescriptionValue?.copy(false)
                    )

                } else {
                    items.defectState
                },
                attachments = items.attachments?.copy(
                    value = items.attachments.value.copy(
                        false,
                        isRequired = defect.isAttachmentRequired
                    )
                ),
                onActionClick = items.onActionClick?.run {
                    copy(
                        form = form.copyWithValue("defectTypeId", defect.id.toInt())
                    )
                }
            )
        }(params.defect, params.items)

        invoke
    }

}
