/*
 * Holds the data-layer view of one locker checkout step, built from the response-layer class of
 * the same simple name. The secondary constructor copies the plain fields directly and converts
 * the nested ones. Message, note and each click handler are converted only when present, so a
 * missing response value stays null here.
 */
package cz.pridador.base.lib.order.checkout.locker.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.toTextFormat

/**
 * Implements SelfEntity only through the self descriptor. The slot counts and actions are carried
 * unchanged, with no checks between them.
 */
data class ValroTecState(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val phase: ValroTecPhase,
    val documentNumber: String?,
    val message: TextToBeFormatted?,
    val note: TextFormat?,
    val totalSlotCount: Int,
    val activeSlot: Int?,
    val activeSlotPackageCount: Int?,
    val code: String?,
    val confirmAction: AppAction?,
    val finishAction: AppAction?,
    val startAgainAction: AppAction?,
    val cancelAction: AppAction?,
    override val self: Descriptor,
) : SelfEntity {
    /**
     * The response type is fully qualified because it shares this class's simple name, and an
     * unqualified name would refer to this class. Each click handler becomes its matching action
     * through toAppAction, so a null onFinishClick leaves finishAction null.
     */
    constructor(response: cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecState) : this(
        title = response.title,
        subtitle = response.subtitle,
        iconUrl = response.iconUrl,
        phase = ValroTecPhase(response.phase),
        documentNumber = response.documentNumber,
        message = response.message?.let { message ->
            TextToBeFormatted(message)
        },
        // Parses the note's text and formats into a non-clickable formatted text resource
        note = response.note?.let { note ->
            toTextFormat(note)
        },
        totalSlotCount = response.totalSlotCount,
        activeSlot = response.activeSlot,
        activeSlotPackageCount = response.activeSlotPackageCount,
        code = response.code,
        confirmAction = response.onConfirmClick?.let { onConfirmClick ->
            onConfirmClick.toAppAction()
        },
        finishAction = response.onFinishClick?.let { onFinishClick ->
            onFinishClick.toAppAction()
        },
        startAgainAction = response.onStartAgainClick?.let { onStartAgainClick ->
            onStartAgainClick.toAppAction()
        },
        cancelAction = response.onCancelClick?.let { onCancelClick ->
            onCancelClick.toAppAction()
        },
        self = Descriptor.toData(response.self),
    )
}
