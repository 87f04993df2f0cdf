/*
 * Turns parsed offset fields into an OffsetValue wrapping a ZoneOffset.
 */
package timeoffset.intermediate

import java.time.DateTimeException
import java.time.ZoneOffset
import app.parse.Copyable
import timeoffset.format.FieldSpec
import timeoffset.values.OffsetSupport
import timeoffset.values.OffsetValue

class OffsetSerializer(
    final override val field: FieldSpec
) : ErrorKind() {
    override fun get_intermediateSerializer(): Copyable = DocumentClickedEmitCont.emptyIntermediate

    /**
     * The sign applies to every part. A null sign counts as positive.
     */
    override fun deserialize(intermediate: Copyable): Any? {
        val fields = intermediate as OffsetFields
        val multiplier = if (fields.sign == true) -1 else 1
        val totalHours = fields.hours?.times(multiplier)
        val totalMinutes = fields.minutes?.times(multiplier)
        val totalSeconds = fields.seconds?.times(multiplier)
        return OffsetValue(
            with(OffsetSupport.lazyValue) {
                try {
                    when {
                        // For example, sign true, hours 5 and minutes 30 become (-5, -30, 0),
                        // which is offset -05:30.
                        totalHours != null -> ZoneOffset.ofHoursMinutesSeconds(
                            totalHours,
                            totalMinutes ?: 0,
                            totalSeconds ?: 0
                        )

                        // Without hours, the minutes are split into hours and minutes.
                        totalMinutes != null -> ZoneOffset.ofHoursMinutesSeconds(
                            totalMinutes / 60,
                            totalMinutes % 60,
                            totalSeconds ?: 0
                        )

                        else -> ZoneOffset.ofTotalSeconds(totalSeconds ?: 0)
                    }
                } catch (cause: DateTimeException) {
                    // Out-of-range or mixed-sign parts from ZoneOffset come back as
                    // IllegalArgumentException, with the original as cause.
                    throw IllegalArgumentException(cause)
                }
            }
        )
    }
}
