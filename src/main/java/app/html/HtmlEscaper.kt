/*
 * Escapes text for HTML with one chain of two steps: an entity lookup over the htmlEntities table,
 * followed by a NumericEntityUnescaper. The chain is built once, when the object is first used.
 * escape then walks the input, lets the chain handle each position it can, and copies every other
 * character through unchanged.
 */
package app.html

import app.text.RangeEscapers
import text.surrogate.NumericEntityUnescaper
import text.surrogate.SurrogateMatcher

object HtmlEscaper {

    @JvmField
    val escaper: TextStepChain

    init {
        val controlCharEntities =
            listOf(
                '\u0000'.toString() to "",
                '\u000b'.toString() to "&#11;",
                '\u000c'.toString() to "&#12;",
                '\ufffe'.toString() to "",
                '\uffff'.toString() to "",
            )
        // Only the HTML escaper is kept; the other step lists are built and then dropped.
        arrayListOf<TextStep>().addAll(
            arrayOf<TextStep>(
                LookupEscaper(EscapeTables.coreEntities),
                LookupEscaper(controlCharEntities),
                RangeEscapers.range(1, 8),
                RangeEscapers.range(14, 31),
                RangeEscapers.range(127, 132),
                RangeEscapers.range(134, 159),
                SurrogateMatcher(),
            ),
        )
        arrayListOf<TextStep>().addAll(
            arrayOf<TextStep>(
                LookupEscaper(EscapeTables.minimalEntities),
            ),
        )
        arrayListOf<TextStep>().addAll(
            arrayOf<TextStep>(
                LookupEscaper(EscapeTables.legacyEntities),
                RangeEscapers.range(1, 8),
                RangeEscapers.range(14, 31),
                RangeEscapers.range(127, 132),
                RangeEscapers.range(134, 159),
            ),
        )
        arrayListOf<TextStep>().addAll(
            arrayOf<TextStep>(
                LookupEscaper(EscapeTables.extendedEntities),
                NumericEntityUnescaper(),
            ),
        )
        escaper =
            TextStepChain(
                LookupEscaper(EscapeTables.htmlEntities),
                NumericEntityUnescaper(),
            )
        arrayListOf<TextStep>().addAll(
            arrayOf<TextStep>(
                LookupEscaper(EscapeTables.commonEntities),
                NumericEntityUnescaper(),
            ),
        )
    }

    fun escape(input: String): String {
        val length = input.length
        // Doubling the length is only a starting capacity, and the builder grows if the
        // replacements are longer.
        val out = StringBuilder(length * 2)
        var i = 0
        while (i < length) {
            // The returned count is taken as the number of input characters consumed at i, and 0
            // means no step handled that position.
            val advance = escaper.process(i, input, out)
            if (advance == 0) {
                // An unhandled high surrogate is copied together with a following low surrogate,
                // so the pair is never split and its second half is never offered to the chain
                // alone. A high surrogate at the end of the input is copied by itself.
                val chr = input[i]
                out.append(chr)
                i++
                if (chr.isHighSurrogate() && i < length) {
                    val nextChar = input[i]
                    if (nextChar.isLowSurrogate()) {
                        out.append(nextChar)
                        i++
                    }
                }
            } else {
                // Skipping advance characters keeps input already replaced by a step, such as a
                // two-character key, from being copied again.
                repeat(advance) {
                    i++
                }
            }
        }
        return out.toString()
    }
}
