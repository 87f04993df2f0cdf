/*
 * Complaint detail in one of two closed variants, each pairing its own complaint data with share
 * text.
 */
package cz.pridador.base.lib.order.complaint.model.detail.data

import app.resource.LocalizedText

sealed interface ComplaintDetailType {

    data class Full(
        override val shareText: LocalizedText,
        val complaint: ComplaintItems,
    ) : ComplaintDetailType

    data class Anonymous(
        override val shareText: LocalizedText,
        val complaint: AnonymousComplaint,
    ) : ComplaintDetailType

    /**
     * Declared on the interface so callers read shareText without checking which variant they
     * hold.
     */
    val shareText: LocalizedText
}
