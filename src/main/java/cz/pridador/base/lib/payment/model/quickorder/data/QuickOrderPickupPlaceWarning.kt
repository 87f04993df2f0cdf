/*
 * Maps a pickup-place warning response to a formatted message, its label and a reason.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import app.richtext.TextFormat
import textmessage.toMessage

data class QuickOrderPickupPlaceWarning(
    val warning: TextFormat,
    val label: String,
    val reason: Reason
) {
    /**
     * warningReason is used as an index into the Reason entries: 0 gives Info, 1 gives CannotUse,
     * and any out-of-range value falls back to Info.
     */
    constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderPickupPlaceWarning) : this(
        warning = response.warning.toMessage(),
        label = response.warningLabel,
        reason = Reason.entries.getOrNull(response.warningReason) ?: Reason.Info
    )

    enum class Reason {
        Info,
        CannotUse,
    }
}
