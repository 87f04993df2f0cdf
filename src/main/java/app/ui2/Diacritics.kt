package app.ui2

import java.text.Normalizer

/** Accent-insensitive text helpers. */
object Diacritics {
    private val combiningMarks = Regex("\\p{InCombiningDiacriticalMarks}+")

    /**
     * Strips diacritical marks: the text is NFD-decomposed (so "é" becomes "e" plus a combining
     * mark) and the combining marks are removed. TextUtils2.removeDiacritics calls this.
     */
    fun strip(text: String): String =
        combiningMarks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
}
