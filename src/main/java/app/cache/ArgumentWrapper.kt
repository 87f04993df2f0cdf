package app.cache

internal object ArgumentWrapper {
    @JvmField
    val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

    /**
     * The unreserved set is ASCII letters, digits and _-!.~'()*.
     */
    fun isUnreserved(c: Char): Boolean =
        if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9') {
            true
        } else {
            "_-!.~'()*".indexOf(c) >= 0
        }

    /**
     * Percent-encodes every run of characters outside the unreserved set,
     * using the UTF-8 bytes of that run.
     */
    fun percentEncode(s: String): String {
        val length = s.length
        var i = 0
        var result: StringBuilder? = null
        while (i < length) {
            val unchangedStart = i
            while (i < length && isUnreserved(s[i])) {
                i++
            }
            if (i == length) {
                if (result == null) {
                    // If nothing needs encoding, the input string itself is returned and no
                    // builder is created.
                    return s
                } else {
                    if (i > unchangedStart) {
                        result.append(s, unchangedStart, i)
                    }
                }
                break
            }
            if (result == null) {
                result = StringBuilder()
            }
            if (i > unchangedStart) {
                result.append(s, unchangedStart, i)
            }
            // Now encode the problematic part
            val encodeStart = i
            // The character at i is already known to be reserved, so it is consumed without
            // checking.
            i++
            while (i < length && !isUnreserved(s[i])) {
                i++
            }
            // Encoding the whole run at once keeps surrogate pairs together in UTF-8; "é" becomes
            // "%C3%A9" and a space becomes "%20".
            val bytes = s.substring(encodeStart, i).toByteArray()
            for (b in bytes) {
                result.append('%')
                // Byte is signed; masking maps -61 to 195, which gives "C3".
                val value = b.toInt() and 0xFF
                result.append(HEX_DIGITS[value shr 4])
                result.append(HEX_DIGITS[value and 0x0F])
            }
        }
        return result?.toString() ?: s
    }

    /** A route argument made safe for a path segment; the same as [percentEncode]. */
    fun wrap(s: String): String = percentEncode(s)

    /** The same as [wrap]. */
    fun from(s: String): String = percentEncode(s)

    fun nullIfEmpty(s: String?): String? = if (s.isNullOrEmpty()) null else s
}
