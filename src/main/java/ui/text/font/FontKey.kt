/*
 * Wraps a Font so that equality and the hash depend only on that font, which makes two keys built
 * from equal fonts interchangeable, for example as map keys.
 */
package ui.text.font

import androidx.compose.ui.text.font.Font

internal class FontKey(
    val font: Font
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is FontKey)
            return false

        if (font != other.font)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = font.hashCode()
        result = 31 * result

        return result
    }

    override fun toString(): String {
        return "Key(font=$font, loaderKey=${null})"
    }
}
