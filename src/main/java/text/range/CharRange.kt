/*
 * Inclusive character range with step 1 that treats any range whose first exceeds last as empty,
 * and that counts all empty ranges as equal to each other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package text.range

public class CharRange public constructor(start: Char, endInclusive: Char) : CharProgression(
    start,
    endInclusive,
    1
) {
    public override fun equals(other: Any?): Boolean {
        return other is CharRange && (isEmpty() && other.isEmpty() ||
                first == (other as CharProgression).first && last == (other as CharProgression).last)
    }

    public override fun hashCode(): Int {
        // All empty ranges share hash -1 to agree with equals; 'a'..'c' hashes to 31*97 + 99 =
        // 3106.
        return if (isEmpty()) -1 else 31 * first.code + last.code
    }

    public override fun isEmpty(): Boolean {
        return first > last
    }

    public override fun toString(): String {
        return "$first..$last"
    }

    public companion object {
        /**
         * Here first exceeds last, so EMPTY is empty.
         */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
