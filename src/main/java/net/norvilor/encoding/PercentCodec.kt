package net.norvilor.encoding

import okio.Buffer
import threading.HexUtil

private val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
)

/**
 * Encode set of URL query and form parameters. Only this exact instance makes ' ' become `+`.
 */
private const val FORM_ENCODE_SET = " !\"#$&'()+,/:;<=>?@[\\]^`{|}~"

/**
 * Canonicalizes this string by percent-encoding every character that could be confused with the
 * URI structure. Characters that do not need percent-encoding remain unchanged.
 *
 * When no character in [pos, limit) needs encoding, that substring is returned as it is.
 * Otherwise a new string, representing the canonicalized input, is returned.
 *
 * @param encodeSet is a string of characters that must be percent-encoded.
 * @param allowPercent true if the input is already encoded: '%' may stay unescaped and tab, line
 *     feed, form feed and carriage return are dropped. If false '%' will be escaped.
 * @param checkPercentEscapes true to escape '%' unless it starts an escape like "%20".
 * @param convertPlus true to encode '+' as "%2B" unless [allowPercent] is true.
 * @param allowNonAscii true to allow non-ASCII characters to pass unescaped through this
 *     method. If false they will always be escaped.
 */
fun String.canonicalize(
    pos: Int = 0,
    limit: Int = length,
    encodeSet: String,
    allowPercent: Boolean = false,
    checkPercentEscapes: Boolean = false,
    convertPlus: Boolean = false,
    allowNonAscii: Boolean = false
): String {
    var codePoint: Int
    var i = pos
    while (i < limit) {
        // codePointAt joins a surrogate pair, so a supplementary character is tested as one code
        // point, and line 61 steps over both chars.
        codePoint = codePointAt(i)
        // These tests must cover everything the helper rewrites or drops. A character missed here
        // passes through the fast path unchanged.
        if (codePoint < 0x20 ||
            codePoint == 0x7f ||
            codePoint >= 0x80 && !allowNonAscii ||
            codePoint.toChar() in encodeSet ||
            codePoint == '%'.code &&
            (!allowPercent || checkPercentEscapes && !isPercentEncodedAt(i, limit)) ||
            codePoint == '+'.code && convertPlus
        ) {
            // Slow path: the character at i requires encoding!
            val out = Buffer()
            // The prefix [pos, i) has already been scanned and needs no encoding, so it is copied
            // as is.
            out.writeUtf8(this, pos, i)
            canonicalize(
                i, limit, encodeSet, allowPercent,
                checkPercentEscapes, convertPlus, allowNonAscii, out
            )
            return out.readUtf8()
        }
        i += Character.charCount(codePoint)
    }

    // Fast path: no characters required encoding.
    return substring(pos, limit)
}

private fun String.canonicalize(
    pos: Int,
    limit: Int,
    encodeSet: String,
    allowPercent: Boolean,
    checkPercentEscapes: Boolean,
    convertPlus: Boolean,
    allowNonAscii: Boolean,
    out: Buffer
) {
    var utf8Buffer: Buffer? = null // Lazily allocated.
    var codePoint: Int
    var i = pos
    while (i < limit) {
        codePoint = codePointAt(i)
        // Tested first so that, with allowPercent, tab, LF, FF and CR are dropped instead of being
        // percent-encoded as control characters.
        if (allowPercent && (codePoint == 0x09 || codePoint == 0x0a ||
                codePoint == 0x0c || codePoint == 0x0d)
        ) {
            // Skip this character.
        } else if (codePoint == ' '.code && encodeSet === FORM_ENCODE_SET) {
            // Encode ' ' as '+'.
            out.writeUtf8("+")
        } else if (codePoint == '+'.code && convertPlus) {
            // Encode '+' as '%2B' unless the input is already encoded.
            out.writeUtf8(if (allowPercent) "+" else "%2B")
        } else if (codePoint < 0x20 ||
            codePoint == 0x7f ||
            codePoint >= 0x80 && !allowNonAscii ||
            codePoint.toChar() in encodeSet ||
            codePoint == '%'.code &&
            (!allowPercent || checkPercentEscapes && !isPercentEncodedAt(i, limit))
        ) {
            // Percent encode this character.
            if (utf8Buffer == null) {
                utf8Buffer = Buffer()
            }
            // Each UTF-8 byte becomes its own escape, for example 'é' (U+00E9) gives bytes C3 A9
            // and so "%C3%A9".
            utf8Buffer.writeUtf8CodePoint(codePoint)
            while (!utf8Buffer.exhausted()) {
                val b = utf8Buffer.readByte().toInt()
                out.writeByte('%'.code)
                // Infix calls apply left to right, so this is ((b and 0xff) shr 4) and 0xf, the
                // high nibble of a possibly negative byte.
                out.writeByte(HEX_DIGITS[b and 0xff shr 4 and 0xf].code)
                out.writeByte(HEX_DIGITS[b and 0xf].code)
            }
        } else {
            // This character doesn't need encoding. Just copy it over.
            out.writeUtf8CodePoint(codePoint)
        }
        i += Character.charCount(codePoint)
    }
}

internal fun String.isPercentEncodedAt(pos: Int, limit: Int): Boolean {
    // pos + 2 < limit keeps both hex digits inside [pos, limit).
    return (pos + 2 < limit && this[pos] == '%'
        && HexUtil.digitValue(this[pos + 1]) != -1
        && HexUtil.digitValue(this[pos + 2]) != -1)
}

fun String.decode(
    pos: Int = 0,
    limit: Int = length,
    plusIsSpace: Boolean = false
): String {
    var i = pos
    while (i < limit) {
        val c = this[i]
        if (c == '%'
            || c == '+' && plusIsSpace
        ) {
            // Slow path: the character at i requires a decode!
            val out = Buffer()
            out.writeUtf8(this, pos, i)
            decode(i, limit, plusIsSpace, out)
            return out.readUtf8()
        }
        // A single char always counts as 1, so surrogate halves are stepped singly and never match
        // '%' or '+'.
        i += Character.charCount(c.code)
    }

    // Fast path: no characters in [pos..i) required a decode.
    return substring(pos, limit)
}

private fun String.decode(
    pos: Int,
    limit: Int,
    plusIsSpace: Boolean,
    out: Buffer,
) {
    var codePoint: Int
    var i = pos
    while (i < limit) {
        codePoint = codePointAt(i)
        // A '%' without two following hex digits inside limit falls through and is copied
        // literally.
        if (codePoint == '%'.code && i + 2 < limit) {
            val d1 = HexUtil.digitValue(this[i + 1])
            val d2 = HexUtil.digitValue(this[i + 2])
            if (d1 != -1 && d2 != -1) {
                // For example "%2B" gives (2 shl 4) + 11 = 0x2B, '+'. Raw bytes are collected so
                // multi-byte escapes form one UTF-8 character when read back.
                out.writeByte((d1 shl 4) + d2)
                // Skips the '%' and then its two hex digits.
                i += Character.charCount(codePoint)
                i += 2
                continue
            }
        } else if (codePoint == '+'.code && plusIsSpace) {
            out.writeByte(' '.code)
            i++
            continue
        }
        out.writeUtf8CodePoint(codePoint)
        i += Character.charCount(codePoint)
    }
}
