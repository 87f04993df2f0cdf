/*
 * Stores one logged network request, holding its number, key, time, tag, url and details, plus a
 * status code and an error message that are set after creation. toString builds a one-entry log
 * line from time, tag, request number, url and whichever optional parts are present.
 */
package model.serial

import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import camera.image.HashCombiner
import app.util2.UtilityFunctions
import java.time.ZoneId
import java.util.Locale

class NetworkRecord(
    internal val requestNumber: Int,
    internal val key: Int,
    internal val timestampMillis: Long,
    internal val tag: String?,
    internal val url: String,
    internal var details: String?
) {
    /**
     * Zero means no status has been set; toString then leaves the status part out.
     */
    internal var statusCode: Int = 0
    internal var errorMessage: String? = null

    override fun toString(): String {
        val errorText = this.errorMessage
        val detailsText = this.details
        val date = Instant.ofEpochMilli(this.timestampMillis)
        // The time is shown in the system time zone and default locale, to the second and without
        // the year.
        val timeString = DateTimeFormatter.ofPattern(
            "MM-dd HH:mm:ss", Locale.getDefault()
        ).format(LocalDateTime.ofInstant(date, ZoneId.systemDefault()))
        // Null and empty details both add nothing; otherwise the details go on a new line.
        val detailsSuffix = if (detailsText == null || detailsText.length == 0) "" else "\n$detailsText"
        val preview = if (this.statusCode != 0) UtilityFunctions.concatStringAndInt(
            ", ",
            this.statusCode
        ) else ""
        // The error part is added only when the message is non-null and non-empty.
        val errorSuffix =
            if (errorText == null || errorText.length == 0) "" else HashCombiner.concat(
                ", ",
                this.errorMessage
            )
        val sb = StringBuilder()
        sb.append(timeString)
        sb.append(" ")
        sb.append(this.tag)
        sb.append("(")
        sb.append(this.requestNumber)
        UtilityFunctions.appendFourStrings(
            sb,
            "): ",
            this.url,
            detailsSuffix,
            preview
        )
        sb.append(errorSuffix)
        return sb.toString()
    }
}
