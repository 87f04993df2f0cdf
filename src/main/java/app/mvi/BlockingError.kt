/*
 * Describes a blocking error. Title, image and description are required, it is visible by default,
 * and both actions and their click handlers are optional.
 */
package app.mvi

import app.resource.LocalizedText
import app.ui2.ByteIo

data class BlockingError(
    val isVisible: Boolean = true,
    val title: LocalizedText,
    val image: ByteIo,
    val description: LocalizedText,
    val action: LocalizedText? = null,
    val secondaryAction: LocalizedText? = null,
    val onActionClick: (() -> Unit)? = null,
    val onSecondaryActionClick: (() -> Unit)? = null,
)
