package text.surrogate

import app.html.TextStep

class NumericEntityUnescaper(vararg options: NumericEntityOption) : TextStep() {

    private val options: Set<NumericEntityOption> = if (options.isEmpty()) {
        defaultOptions
    } else {
        setOf(*options)
    }

    override fun process(index: Int, input: String, out: StringBuilder): Int {
        val seqEnd = input.length

        // Encoded Entities are always at least 3 chars such as "&#1"
        if (input[index] == '&' && index < seqEnd - 2 && input[index + 1] == '#') {
            var start = index + 2
            val isHex: Boolean

            val firstChar = input[start]
            if (firstChar == 'x' || firstChar == 'X') {
                start++
                isHex = true

                // Check there's more than just an x after the &#
                if (start == seqEnd) {
                    return 0
                }
            } else {
                isHex = false
            }

            // Find end of numeric sequence
            var end = start
            // The scan accepts hex letters even in decimal mode, so "&#1a;" fails toInt(10) and
            // consumes nothing.
            while (end < seqEnd && (
                    '0' <= input[end] && input[end] < ':' ||
                        'a' <= input[end] && input[end] < 'g' ||
                        'A' <= input[end] && input[end] < 'G'
                    )
            ) {
                end++
            }

            val semiNext = end != seqEnd && input[end] == ';'

            // With neither semicolon option set, a missing ';' is tolerated and the entity ends at
            // the last digit.
            if (!semiNext) {
                if (NumericEntityOption.SemiColonRequired in options) {
                    // Missing semi-colon, and not in lenient mode
                    return 0
                } else if (NumericEntityOption.ErrorIfNoSemiColon in options) {
                    throw IllegalArgumentException("Semi-colon required at end of numeric entity")
                }
            }

            val entityValue: Int = try {
                if (isHex) {
                    input.subSequence(start, end).toString().toInt(16)
                } else {
                    input.subSequence(start, end).toString().toInt(10)
                }
            } catch (nfe: NumberFormatException) {
                // A number that is not parseable or overflows Int leaves the input untouched,
                // since 0 means nothing was consumed.
                return 0
            }

            // Example: "&#x1F600;" gives 0x1F600, which becomes the surrogate pair D83D DE00.
            if (entityValue > 0xFFFF) {
                val chars = toSurrogateChars(entityValue)
                for (char in chars) {
                    out.append(char)
                }
            } else if (entityValue < 0 || entityValue > 0xFFFF) {
                throw IllegalArgumentException("Invalid Char code: $entityValue")
            } else {
                out.append(entityValue.toChar())
            }

            // Consumed length is "&#", the digits, an optional x and an optional ';', so "&#x41;"
            // returns 2 + 2 + 1 + 1 = 6.
            return 2 + (end - start) + (if (isHex) 1 else 0) + (if (semiNext) 1 else 0)
        }

        return 0
    }

    // Splits a code point into its UTF-16 chars; planes above 16 are rejected
    private fun toSurrogateChars(codePoint: Int): CharArray {
        val plane = codePoint ushr 16
        if (plane == 0) {
            return charArrayOf(codePoint.toChar())
        }
        // Code points at or above 0x110000 lie outside Unicode and are rejected.
        if (plane >= 17) {
            throw IllegalArgumentException()
        }
        val chars = CharArray(2)
        // 56320 is 0xDC00, the low-surrogate base, and it takes the bottom 10 bits.
        chars[1] = ((codePoint and 0x3ff) + 56320).toChar()
        // 55232 is 0xD800 minus 64; it folds the subtraction of 0x10000 into the high-surrogate
        // base.
        chars[0] = ((codePoint ushr 10) + 55232).toChar()
        return chars
    }

    companion object {
        val defaultOptions: Set<NumericEntityOption> = setOf(NumericEntityOption.SemiColonRequired)
    }
}
