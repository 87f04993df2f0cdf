/*
 * Header data for the complaint archive: a localized title and a toggle for hiding cancelled
 * complaints.
 */
package cz.pridador.base.lib.order.complaint.model.list.data

import app.resource.LocalizedText

data class ComplaintArchiveTitle(
    val title: LocalizedText,
    val hideCancelledLabel: String?,
    val hideCancelledChecked: Boolean,
)
