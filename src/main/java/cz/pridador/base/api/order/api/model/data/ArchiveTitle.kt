/*
 * Holds an archive title, an optional hide-cancelled label and its checked state.
 */
package cz.pridador.base.api.order.api.model.data

import app.resource.LocalizedText

data class ArchiveTitle(
    val title: LocalizedText,
    val hideCancelledLabel: LocalizedText?,
    val hideCancelledChecked: Boolean,
)
