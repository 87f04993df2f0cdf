/*
 * Describes one dropdown entry: its name, an optional image given by URL or painter with a tint,
 * an optional click callback and a key, with hand-written hashing and printing.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class DropdownMenuItem(
    val name: String,
    val imageUrl: String? = null,
    val imagePainter: Painter? = null,
    val imageTint: Color? = null,
    val onClick: (() -> Unit)? = null,
    val key: String? = null
) {
    // The trailing icon slot is always empty and hashes as null
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (imagePainter?.hashCode() ?: 0)
        result = result * 31 + (imageTint?.hashCode() ?: 0)
        result = result * 31 + (onClick?.hashCode() ?: 0)
        // 961 is 31 squared, so the key is mixed in as if an absent field hashing to 0 sat between
        // onClick and key.
        result = result * 961 + (key?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AlzaDropdownMenuItem(name=$name, imageUrl=$imageUrl, imagePainter=$imagePainter, imageTint=$imageTint, " +
            "onClick=$onClick, trailingIcon=null, key=$key)"
}
