/*
 * Pairs a B2bAttachmentsInfo with localized display text for its city, VAT and identification
 * number, and defines string keys for attachment role, note and files.
 */
package cz.pridador.base.lib.b2b.model.data

import app.resource.LocalizedText

data class B2bAttachmentsInfoFormatted(
    val info: B2bAttachmentsInfo,
    val cityFormatted: LocalizedText,
    val vatFormattted: LocalizedText,
    val identificalNumberFormatted: LocalizedText,
) {
    companion object {
        const val ATTACHMENT_ROLE = "attachmentRole"
        const val ATTACHMENT_NOTE = "attachmentNote"
        const val ATTACHMENT_FILES = "attachmentFiles"
    }
}
