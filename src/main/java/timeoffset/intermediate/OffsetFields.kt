/*
 * A mutable, copyable holder for the parsed parts of a UTC offset, where each part may still be
 * unset.
 */
package timeoffset.intermediate

import app.parse.Copyable

/**
 * The set of fields supported by the intermediate.
 */
public class OffsetFields(
    public var sign: Boolean?,
    public var hours: Int?,
    public var minutes: Int?,
    public var seconds: Int?
) : Copyable {
    override fun copy(): OffsetFields = OffsetFields(sign, hours, minutes, seconds)

    /**
     * Two instances are equal only when all four fields match, nulls included.
     */
    override fun equals(other: Any?): Boolean =
        other is OffsetFields &&
            this.sign == other.sign &&
            this.hours == other.hours &&
            this.minutes == other.minutes &&
            this.seconds == other.seconds

    /**
     * Sums the field hashes, with nulls counting as 0.
     */
    override fun hashCode(): Int =
        (sign.hashCode() + hours.hashCode() + minutes.hashCode() + seconds.hashCode())

    override fun toString(): String {
        // true gives "-", false gives "+", and an unset sign gives a space.
        val sign: String = sign?.let { if (it) "-" else "+" } ?: " "
        return buildString {
            // For example, sign true, 5, 30 and null print as "-5:30:??".
            append(sign).append(hours ?: "??").append(':')
                .append(minutes ?: "??").append(':')
                .append(seconds ?: "??")
        }
    }
}
