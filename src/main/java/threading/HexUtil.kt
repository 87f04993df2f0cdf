package threading

/** Hex digits of percent escapes. */
object HexUtil {
    /** The value of an ASCII hex digit (0-9, a-f, A-F), or -1 for any other character. */
    fun digitValue(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
