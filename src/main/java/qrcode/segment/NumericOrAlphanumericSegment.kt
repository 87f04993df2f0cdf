/*
 * Writes a string into a BitBuffer using the QR code numeric or alphanumeric packing, with
 * segmentType choosing the mode. j reports the character count in both modes. n packs digits three
 * at a time or characters two at a time, using shorter widths for whatever is left over.
 */
package qrcode.segment

import androidx.compose.ui.platform.c_2
import layout.measure.BitBuffer
import mode.SegmentMode

// segmentType 1 selects the numeric mode; 0 selects the alphanumeric mode
class NumericOrAlphanumericSegment(data: String, private val segmentType: Int) :
    c_2(
        if (segmentType == 1) {
            SegmentMode.NUMBERS
        } else {
            SegmentMode.UPPER_ALPHA_NUM
        }, data
    ) {

    override fun j(): Int {
        return if (segmentType != 0) {
            (a as String).length // NumbersSegment
        } else {
            (a as String).length // AlphaNumericSegment
        }
    }

    override fun n(writer: BitBuffer) {
        if (segmentType != 0) {
            // groups of three digits in 10 bits, a trailing pair in 7 bits, a single digit in 4 bits
            val s = a as String
            val length = s.length
            var i = 0

            // Example: "12345" writes 123 in 10 bits, then the leftover pair 45 in 7 bits. The
            // largest values, 999 and 99, fit within 1023 and 127. A non-digit makes toInt throw
            // NumberFormatException.
            while (i + 2 < length) {
                val dataString = s.substring(i, i + 3)
                val intValue = dataString.toInt()
                writer.put(intValue, 10)
                i += 3
            }
            if (i < length) {
                val remaining = length - i
                if (remaining == 1) {
                    val dataString = s.substring(i, i + 1)
                    val intValue = dataString.toInt()
                    writer.put(intValue, 4)
                } else if (remaining == 2) {
                    val dataString = s.substring(i, i + 2)
                    val intValue = dataString.toInt()
                    writer.put(intValue, 7)
                }
            }
        } else {
            // pairs of characters in 11 bits, a trailing character in 6 bits
            val s = a as String
            val length = s.length
            var i = 0
            while (i + 1 < length) {
                // Example: "AC-" writes 10*45+12 = 462 in 11 bits, then '-' as 41 in 6 bits. The
                // largest pair, 44*45+44 = 2024, still fits within 2047.
                writer.put(
                    alnumIndex(s[i]) * 45 + alnumIndex(
                        s[i + 1]
                    ), 11
                )
                i += 2
            }
            if (i < length) {
                writer.put(alnumIndex(s[i]), 6)
            }
        }
    }

    companion object {
        // Position of the character in the 45-character alphanumeric table
        @JvmStatic
        fun alnumIndex(c: Char): Int {
            // Digits map to 0-9, uppercase letters to 10-35 and nine symbols to 36-44. Any other
            // character, lowercase included, throws IllegalArgumentException.
            return if (c in '0'..'9') {
                c.code - '0'.code
            } else if (c in 'A'..'Z') {
                c.code - 'A'.code + 10
            } else {
                when (c) {
                    ' ' -> 36
                    '$' -> 37
                    '%' -> 38
                    '*' -> 39
                    '+' -> 40
                    '-' -> 41
                    '.' -> 42
                    '/' -> 43
                    ':' -> 44
                    else -> {
                        throw IllegalArgumentException("Illegal character: $c")
                    }
                }
            }
        }
    }
}
