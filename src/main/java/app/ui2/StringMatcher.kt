/*
 * Accent-insensitive and case-insensitive string matching, plus small parsing helpers. Matching
 * passes both strings through Diacritics.strip before comparing.
 */
package app.ui2

import android.app.AppOpsManager
import android.content.Context
import app.wrappers.provide

object StringMatcher {
    fun String.containsIgnoringAccents(searchedText: String): Boolean =
        Diacritics.strip(this).contains(
            other = Diacritics.strip(searchedText),
            ignoreCase = true
        )

    fun String.startsWithIgnoringAccents(prefix: String): Boolean =
        Diacritics.strip(this).startsWith(
            prefix = Diacritics.strip(prefix),
            ignoreCase = true
        )

    /**
     * Returns the start index of each match, counting overlaps: "aaa" searched for "aa" gives [0,
     * 1]. Indices refer to the stripped, lowercased text.
     */
    fun String.findAllOccurrences(word: String): List<Int> {
        // Without this guard, an empty word would match at every index and the loop would never
        // end.
        if (word.isEmpty()) {
            return emptyList()
        }
        val strippedText = Diacritics.strip(this).lowercase()
        val searchedTextStripped = Diacritics.strip(word).lowercase()
        return buildList {
            var foundIndex = strippedText.indexOf(searchedTextStripped)
            while (foundIndex != -1) {
                add(foundIndex)
                foundIndex = strippedText.indexOf(searchedTextStripped, foundIndex + 1)
            }
        }
    }

    fun String.stripWhitespace(): String =
        filterNot(Char::isWhitespace)

    /**
     * Parses hex color text into an ARGB Int. "FF0000" becomes "#FF0000" (length 7), gets full
     * alpha and yields 0xFFFF0000. Nine characters are taken as already holding alpha. Other
     * lengths throw, and non-hex digits fail in toLong.
     */
    fun String.parseColor(): Int {
        var str = trim()
        if (!str.contains("#")) {
            str = "#$str"
        }
        val color = str.substringAfter("#").toLong(16)
        return when (str.length) {
            7 -> color or 0xFF000000L
            9 -> color
            else -> throw IllegalArgumentException("Unknown color")
        }.toInt()
    }

    // Checks through AppOpsManager that the package belongs to the given uid
    fun hasAppOpPermission(uid: Int, context: Context, packageName: String): Boolean {
        val wrapper = context.provide()
        return try {
            val appOpsManager = wrapper.context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
            // checkPackage throws SecurityException on a mismatch, which maps to false. A null
            // service throws NullPointerException, which is not caught.
            appOpsManager.checkPackage(uid, packageName)
            true
        } catch (e: SecurityException) {
            false
        }
    }
}
