/*
 * Bundles display-ready address texts for a complaint detail, together with flags that say which
 * of those parts should be shown.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import app.resource.LocalizedText

data class ComplaintAddressFormatted(
    val isVisible: Boolean,
    val typeTitle: LocalizedText,
    val isNameVisible: Boolean,
    val name: String,
    val value: LocalizedText,

    val isChangeActionVisible: Boolean,
    val changeActionName: String
)
