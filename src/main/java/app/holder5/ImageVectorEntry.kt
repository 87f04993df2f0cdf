/*
 * Pairs an ImageVector with an integer of configuration flags.
 */
package app.holder5

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
