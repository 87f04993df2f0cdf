/*
 * Turns a deserialized warning response into a display model: the HTML text goes through
 * formatHtml into a TextFormat, and the raw integer reason becomes a Reason value.
 */
package cz.pridador.base.api.delivery.personal.api.model.data

import app.richtext.TextFormat
import app.util.formatHtml

data class Warning(
    val warning: TextFormat,
    val warningLabel: String,
    val warningReason: Reason
) {
    enum class Reason(val warningReason: Int) {
        /**
         * Each entry keeps its numeric code, so INFO holds 0 and CANNOT_USE holds 1, matching the
         * companion constants.
         */
        INFO(WARNING_REASON_INFO), CANNOT_USE(WARNING_REASON_CANNOT_USE)
    }

    constructor(warning: cz.pridador.base.api.delivery.personal.api.model.response.Warning) : this(
        formatHtml(warning.warning),
        warning.warningLabel,
        // Any reason other than the info code is treated as "cannot use"
        when (warning.warningReason) {
            WARNING_REASON_INFO -> Reason.INFO
            else -> Reason.CANNOT_USE
        }
    )

    companion object {
        private const val WARNING_REASON_INFO = 0
        private const val WARNING_REASON_CANNOT_USE = 1
    }
}
